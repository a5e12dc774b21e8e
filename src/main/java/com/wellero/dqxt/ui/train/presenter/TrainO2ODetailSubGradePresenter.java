/*
 * Reads and submits the score for one task of a training shown in TrainO2ODetailSubGradeActivity.
 * Constructing it at once requests the stored score for the view's ttid and tpid; on success, the
 * text and four star ratings are filled in and made unclickable. submitScore sends the text and
 * four ratings. On success it shows a confirmation, returns result code 1001 with the view's index
 * and subsummarize false, and finishes the activity. Both requests share one params map, so each
 * clears and rebuilds it first.
 */
package com.wellero.dqxt.ui.train.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2ODetailSubGradeActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class TrainO2ODetailSubGradePresenter implements BasePresenter {
    private TrainO2ODetailSubGradeActivity mView;
    HashMap<String, Object> params = new HashMap<>();

    StudentModel studentModel;

    @Inject
    public TrainO2ODetailSubGradePresenter(TrainO2ODetailSubGradeActivity view, StudentModel studentModel) {
        mView = view;
        this.studentModel = studentModel;
        // Runs during injection, so the view must already return its ttid and tpid.
        getScore(mView.getTtid(), mView.getTpid());
    }

    public void submitScore(int ttid, String content, int multiple, int taskskill, int funny, int usefull, int tpid) {
        params.clear();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "submitScore");
        params.put("ttid", ttid);
        params.put("tpid", tpid);
        params.put("content", content);
        params.put("multiple", multiple);
        params.put("taskskill", taskskill);
        params.put("funny", funny);
        params.put("usefull", usefull);
        params.put("userid", Session.initialize().user.getUserid());

        studentModel.submitScore(params).compose(RxResultHelper.io_main()).subscribe(new RxDataScriber<ResponseBodyModel>() {
            @Override
            protected void _onNext(ResponseBodyModel responseBodyModel) {
                // A failed submission only shows the server message and leaves the activity open.
                if (!responseBodyModel.getSuccess()) {
                    mView.showShortToast(responseBodyModel.getMsg());
                    return;
                }
                mView.showShortToast(mView.getString(R.string.comment_success));
                Intent intent = new Intent();
                Bundle bl = new Bundle();
                bl.putInt("index", mView.index);
                bl.putBoolean("subsummarize", false);
                intent.putExtras(bl);
                mView.setResult(1001, intent);
                mView.finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Public as well as called from the constructor. Unlike submitScore, it sends no userid.
     */
    public void getScore(int ttid, int tpid) {
        params.clear();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "getScore");
        params.put("tpid", tpid);
        params.put("ttid", ttid);

        studentModel.getScore(params).compose(RxResultHelper.io_main()).subscribe(new RxDataScriber<ResponseBodyModel>() {
            @Override
            protected void _onNext(ResponseBodyModel responseBodyModel) {
                if (!responseBodyModel.getSuccess()) {
                    mView.showShortToast(responseBodyModel.getMsg());
                    return;
                }
                JsonObject jograde = responseBodyModel.getBody();
                // The body must hold content, multiple, taskskill, funny and usefull.
                // JsonObject.get returns null for a missing key, so the chained call would throw.
                mView.edtDesc.setText(jograde.get("content").getAsString());
                // Stored ratings are halved with integer division: 8 gives 4 stars and 7 gives 3.
                mView.drbv1.setStar(jograde.get("multiple").getAsInt() / 2);
                mView.drbv2.setStar(jograde.get("taskskill").getAsInt() / 2);
                mView.drbv3.setStar(jograde.get("funny").getAsInt() / 2);
                mView.drbv4.setStar(jograde.get("usefull").getAsInt() / 2);
                mView.drbv1.setNoClick(true);
                mView.drbv2.setNoClick(true);
                mView.drbv3.setNoClick(true);
                mView.drbv4.setNoClick(true);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
