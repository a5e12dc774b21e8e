/*
 * Loads one page of a training's member list and appends it to the list in
 * TrainGroupMemberActivity. Each call rebuilds the shared params map from the session's base
 * parameters, adding the command, tpid, page number, a page size of 20 and the user id. The
 * request goes through StudentModel on an IO thread, and the result is handled on the main thread.
 * There it fills the view's listdata, refreshes the adapter, stores hasmore, and puts the total
 * count in the toolbar title.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.ResponseDataArrayModel;
import com.wellero.dqxt.entity.model.TrainGroupMemberModel;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainGroupMemberActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class TrainGroupMemberPresenter implements BasePresenter {
    private TrainGroupMemberActivity mView;
    private HashMap<String, Object> params = new HashMap<>();
    private Gson mGson = new Gson();

    StudentModel studentModel;

    @Inject
    public TrainGroupMemberPresenter(TrainGroupMemberActivity view, StudentModel studentModel) {
        mView = view;
        this.studentModel = studentModel;
    }

    /**
     * Members are appended to listdata without clearing it, so requesting a page that was already
     * loaded adds its members a second time; hasmore from the response tells whether another page
     * follows.
     */
    public void getMemberList(int pagenum, int tpid) {
        // The map is reused across calls, so it is cleared first to drop the keys of the previous
        // request.
        params.clear();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "getTrainStudents");
        params.put("tpid", tpid);
        params.put("pagenum", pagenum);
        params.put("perpagecount", "20");
        params.put("userid", Session.initialize().user.getUserid());

        studentModel.getMemberList(params).compose(RxResultHelper.io_main()).subscribe(new RxDataScriber<ResponseDataArrayModel>() {
            @Override
            protected void _onNext(ResponseDataArrayModel responseDataArrayModel) {
                // A null response is ignored, and a response that is not successful only shows its
                // message.
                if (responseDataArrayModel != null) {
                    if (!responseDataArrayModel.getSuccess()) {
                        mView.showShortToast(responseDataArrayModel.getMsg());
                    } else {
                        JsonArray ja = responseDataArrayModel.getData();
                        for (int i = 0; i < ja.size(); i++) {
                            TrainGroupMemberModel tgmm = gson.fromJson(ja.get(i),
                                    TrainGroupMemberModel.class);
                            mView.listdata.add(tgmm);
                        }
                        mView.listview.updataAdapter(mView.adapter);
                        mView.hasmore = responseDataArrayModel.getHasmore();
                        mView.mToolBarBuilder.setTitle("全部成员（" + responseDataArrayModel.getTotal() + "）");
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });
    }
}
