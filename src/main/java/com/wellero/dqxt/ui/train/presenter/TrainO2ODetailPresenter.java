/*
 * Fetches a training's detail as soon as it is constructed, using the tpid reported by
 * TrainO2ODetailActivity, and builds the activity's task list from it. The response body is parsed
 * with Gson into the view's towom. Its task list gets a closing entry appended, and a new
 * AdapterTrainO2ODetail over that list is set on the view's listview.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.traino2o.TaskListModel;
import com.wellero.dqxt.entity.model.traino2o.TrainO2ODetailModel;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2ODetailActivity;
import com.wellero.dqxt.ui.train.adapter.AdapterTrainO2ODetail;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class TrainO2ODetailPresenter implements BasePresenter {
    private TrainO2ODetailActivity mView;
    private HashMap<String, Object> params = new HashMap<>();
    StudentModel studentModel;

    @Inject
    public TrainO2ODetailPresenter(TrainO2ODetailActivity view, StudentModel studentModel) {
        mView = view;
        this.studentModel = studentModel;
        // The request starts inside the constructor, so the view must already return its tpid when
        // Dagger creates this presenter.
        getTrainDetail(view.getTpid());
    }

    private void getTrainDetail(final int tpid) {
        params.clear();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "getTrainDetail");
        params.put("tpid", tpid);

        studentModel.getTrainDetail(params).compose(RxResultHelper.io_main()).subscribe(new RxDataScriber<ResponseBodyModel>() {
            @Override
            protected void _onNext(ResponseBodyModel responseBodyModel) {
                mView.towom = gson.fromJson(responseBodyModel.getBody(),
                        TrainO2ODetailModel.class);

                // 列表末尾追加的结束项（总结）
                TaskListModel tlm = new TaskListModel();
                // The closing entry has type 100 and an empty start time, and its status text is
                // one of two fixed texts, chosen by HAS_SUMMARY.
                tlm.setTT_TITLE("结束");
                tlm.setTT_STARTTIME_STR("");
                tlm.setTT_TYPE(100);
                if (mView.towom.isHAS_SUMMARY()) {
                    tlm.setTASK_STATUS("已总结");
                } else {
                    tlm.setTASK_STATUS("写总结");
                }

                mView.listdata = mView.towom.getTASK_LIST();
                // Added after the server's tasks, so the closing entry is the last row the adapter
                // receives.
                mView.listdata.add(tlm);

                mView.adapter = new AdapterTrainO2ODetail(mView, mView.listdata, tpid);
                mView.listview.setAdapter(mView.adapter);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
