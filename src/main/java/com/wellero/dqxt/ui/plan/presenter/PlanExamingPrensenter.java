/*
 * Starts an exam attempt and submits its answers for one of two exam kinds, Uplan or GUP, through
 * ExamModel. The constructor reads the view's exam type and starts the matching begin request,
 * whose ExamBeginBean goes to setBeginData. The view later calls submitUplan or submitGUP with the
 * answer map, and a successful save closes the progress dialog, shows a toast and finishes the
 * activity. The view's id is read again for every request rather than stored.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExamBeginBean;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.contract.PlanExamingContract;

import java.util.IdentityHashMap;

import javax.inject.Inject;

public class PlanExamingPrensenter implements PlanExamingContract.Prensenter {
    private PlanExamingContract.View mView;
    private ExamModel mModel;

    @Inject
    public PlanExamingPrensenter(PlanExamingContract.View mView, ExamModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        // getExamType returns a boxed number, so it must be non-null here. A value of 2 selects
        // the GUP begin request; every other value, such as 1, falls through to the Uplan one.
        if (mView.getExamType().intValue() == 2) {
            BeginGUPTest();
        } else {
            BeginUplanTest();
        }
    }

    private void BeginUplanTest() {
        mModel.beginUplanTest(mView.getId())
                .compose(RxResultHelper.<ExamBeginBean>handleResult())
                .subscribe(new RxDataScriber<ExamBeginBean>() {
                    @Override
                    protected void _onNext(ExamBeginBean body) {
                        mView.setBeginData(body);
                    }

                    // A server message equal to the fixed disabled-exam text also puts the view
                    // into its error-begin state. Every error message, matching or not, is then
                    // shown as a toast.
                    @Override
                    protected void _onError(String message) {
                        if (message.equals("考试被禁用，请联系管理员")) {//如果考试被禁用
                            mView.setErrorBegin();
                        }
                        mView.showShortToast(message);
                    }
                });
    }

    private void BeginGUPTest() {
        mModel.beginGUPTest(mView.getId())
                .compose(RxResultHelper.<ExamBeginBean>handleResult())
                .subscribe(new RxDataScriber<ExamBeginBean>() {
                    @Override
                    protected void _onNext(ExamBeginBean body) {
                        mView.setBeginData(body);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (message.equals("考试被禁用，请联系管理员")) {//如果考试被禁用
                            mView.setErrorBegin();
                        }
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * The answers come in an IdentityHashMap, so keys compare by reference and the map may hold
     * the same key text more than once.
     */
    @Override
    public void submitUplan(IdentityHashMap<String, Object> datas) {
        mModel.submitUplanExam(mView.getId(), datas)
                .compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Neither submit method opens the progress dialog, yet both outcomes close
                        // it, so the caller opens it before submitting.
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
    public void submitGUP(IdentityHashMap<String, Object> datas) {
        // Same flow as submitUplan; only the ExamModel submit endpoint differs.
        mModel.submitGUPExam(mView.getId(), datas)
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

    }
}
