/*
 * Loads the answer history of one finished exam and hands it to the view. The constructor calls
 * getData right away, which asks the view for its exam type and exam id and picks one of two
 * ExamModel endpoints. Both endpoints deliver an AnswerHistoryBean to setData, and on failure the
 * view is not called.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.AnswerHistoryBean;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.contract.PlanExamEndContract;

import javax.inject.Inject;

public class PlanExamEndPresenter implements PlanExamEndContract.Presenter {
    private PlanExamEndContract.View mView;
    private ExamModel                mModel;

    @Inject
    public PlanExamEndPresenter(PlanExamEndContract.View mView, ExamModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        // The view is queried during construction, so it must already return its exam type and
        // exam id when the presenter is injected.
        getData();
    }

    @Override
    public void getData() {
        // A true exam type selects the Uplan answer history, and false selects the GUP one.
        if (mView.getExamType()) {
            getUplan();
        } else {
            getGup();
        }
    }


    private void getGup() {
        mModel.getGUPAnswerHistory(mView.getExamId())
                .compose(RxResultHelper.<AnswerHistoryBean>handleResult())
                .subscribe(new RxDataScriber<AnswerHistoryBean>() {
                    @Override
                    protected void _onNext(AnswerHistoryBean body) {
                        mView.setData(body);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void getUplan() {
        mModel.getUplanAnswerHistory(mView.getExamId())
                .compose(RxResultHelper.<AnswerHistoryBean>handleResult())
                .subscribe(new RxDataScriber<AnswerHistoryBean>() {
                    @Override
                    protected void _onNext(AnswerHistoryBean body) {
                        mView.setData(body);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
