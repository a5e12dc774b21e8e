/*
 * Fetches the written summary for one training and shows it in the activity. The constructor
 * requests it at once for the tpid the activity holds. The reply body is converted into a
 * TrainO2OSummaryModel, whose creation time and content fill two text views, and its memo decides
 * whether the PDF row stays visible.
 */
package com.wellero.dqxt.ui.train.presenter;

import android.view.View;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.traino2o.TrainO2OSummaryModel;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OGetSummaryActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class TrainO2OGetSummaryPresenter implements BasePresenter {

    private TrainO2OGetSummaryActivity mView;
    StudentModel studentModel;
    /**
     * The map is reused across calls and cleared before each request, so keys from an earlier
     * request do not carry over.
     */
    HashMap<String, Object> params = new HashMap<>();

    @Inject
    public TrainO2OGetSummaryPresenter(TrainO2OGetSummaryActivity view, StudentModel studentModel) {
        mView = view;
        this.studentModel = studentModel;
        getSummary(mView.getTpid());
    }

    public void getSummary(int tpid) {
        params.clear();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "getSummary");
        params.put("tpid", tpid);
        params.put("userid", Session.initialize().user.getUserid());

        studentModel.getSummary(params)
                .compose(RxResultHelper.<ResponseBodyModel>io_main())
                .subscribe(new RxDataScriber<ResponseBodyModel>() {
                    @Override
                    protected void _onNext(ResponseBodyModel responseBodyModel) {
                        TrainO2OSummaryModel tsm = gson.fromJson(responseBodyModel.getBody(), TrainO2OSummaryModel.class);
                        mView.tvTime.setText(tsm.getCreatetime_str());
                        mView.tvContent.setText(tsm.getContent());
                        // The PDF row is hidden only when memo is exactly the empty string; any
                        // other value, null included, leaves the row as laid out.
                        if ("".equals(tsm.getMemo())) {
                            mView.lyPdf.setVisibility(View.GONE);
                        }
                    }

                    // Failures are ignored here, so the text views keep whatever they showed
                    // before.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
