/*
 * Loads an exam screen's data and handles its two exits, saving answers and leaving. The
 * constructor asks the model either to resume or to start the exam identified by the view's tgid.
 * Each request passes through RxResultHelper.handleResult and is subscribed with an RxDataScriber,
 * whose _onNext and _onError callbacks push data, toasts and dialog changes back to the view. A
 * per-tgid integer in PrefUtils is set to 1 when an exam begins and raised by one on each resume.
 * submit and Leave address the server by the view's apid, not its tgid.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.ExamBeginBean;
import com.wellero.dqxt.entity.bean.ExamContinueBean;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamingContract;

import java.util.IdentityHashMap;

import javax.inject.Inject;

public class ExamingPrensenter implements ExamingContract.Prensenter {
    private ExamingContract.View mView;
    private ExamModel mModel;

    /**
     * The load request is made inside the constructor, so the view must already answer getExamType
     * and getTgid when it is injected. Type 2 resumes; any other value starts fresh.
     */
    @Inject
    public ExamingPrensenter(ExamingContract.View view, ExamModel model) {
        mView = view;
        mModel = model;
        if (mView.getExamType() == 2) {
            ContinueTest();
        } else {
            BeginTest();
        }
    }

    private void BeginTest() {
        mModel.beginTest(mView.getTgid())
                .compose(RxResultHelper.<ExamBeginBean>handleResult())
                .subscribe(new RxDataScriber<ExamBeginBean>() {
                    @Override
                    protected void _onNext(ExamBeginBean body) {
                        // Stores 1 under "exam_" plus the tgid before handing the data to the
                        // view, so later resumes count up from here.
                        PrefUtils.putInt(BaseApplication.getAppContext(), "exam_" + mView.getTgid(), 1);
                        mView.setBeginData(body);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Only an exact match with this server message puts the view into its
                        // begin-error state; the toast is shown for every error either way.
                        if (message.equals("考试被禁用，请联系管理员"))
                            mView.setErrorBegin();
                        mView.showShortToast(message);
                    }
                });
    }

    private void ContinueTest() {
        mModel.continueTest(mView.getTgid())
                .compose(RxResultHelper.<ExamContinueBean>handleResult())
                .subscribe(new RxDataScriber<ExamContinueBean>() {
                    @Override
                    protected void _onNext(ExamContinueBean body) {
                        // Reads with a default of 1, so a tgid with nothing stored becomes 2.
                        // After a begin stores 1, two resumes store 2 and then 3.
                        int time = PrefUtils.getInt(BaseApplication.getAppContext(), "exam_" + mView.getTgid(), 1);
                        time++;
                        PrefUtils.putInt(BaseApplication.getAppContext(), "exam_" + mView.getTgid(), time);
                        mView.setContinueData(body);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }


    @Override
    public void submit(int commit, IdentityHashMap<String, Object> map) {
        mModel.submitExam(mView.getApid(), commit, map)
                .compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        mView.stopProgressDialog();
                        mView.showShortToast("保存成功");
                        mView.activityFinish();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast("保存失败");
                    }
                });
    }

    @Override
    public void Leave() {
        mModel.userleft(mView.getApid())
                .compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
