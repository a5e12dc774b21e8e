/*
 * Submits a trainee's written summary for one training and closes the activity when the server
 * accepts it. Nothing is sent at construction; the activity calls submitSummary with the text and
 * tpid, and the request carries those values with the session parameters and user id.
 */
package com.wellero.dqxt.ui.train.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OSubSummarizeActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class TrainO2OSubSummarizePresenter implements BasePresenter {

    private TrainO2OSubSummarizeActivity mView;
    StudentModel studentModel;
    /**
     * The map is cleared at the start of every submission, so repeated taps send only the current
     * content and tpid.
     */
    HashMap<String, Object> params = new HashMap<>();

    @Inject
    public TrainO2OSubSummarizePresenter(TrainO2OSubSummarizeActivity view, StudentModel studentModel) {
        mView = view;
        this.studentModel = studentModel;
    }

    public void submitSummary(String content, int tpid) {
        params.clear();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "submitSummary");
        params.put("tpid", tpid);
        params.put("content", content);
        params.put("userid", Session.initialize().user.getUserid());

        studentModel.submitSummary(params)
                .compose(RxResultHelper.<ResponseBodyModel>io_main())
                .subscribe(new RxDataScriber<ResponseBodyModel>() {
                    @Override
                    protected void _onNext(ResponseBodyModel responseBodyModel) {
                        // A rejected submission shows the server's message and returns early, so
                        // the activity stays open and the user can edit and retry.
                        if (!responseBodyModel.getSuccess()) {
                            mView.showShortToast(responseBodyModel.getMsg());
                            return;
                        }
                        mView.showShortToast(mView.getString(R.string.commit_success));

                        // The caller learns of the submission through result code 1003 and the
                        // boolean extra subsummarize set to true. setResult runs before finish so
                        // the result is attached when the activity closes.
                        Intent intent = new Intent();
                        Bundle bl = new Bundle();
                        bl.putBoolean("subsummarize", true);
                        intent.putExtras(bl);
                        mView.setResult(1003, intent);
                        mView.finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a request error only a toast is shown, and the activity stays open.
                        mView.showShortToast(message);
                    }
                });
    }

}
