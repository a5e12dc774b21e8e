/*
 * Fetches the user's answer history for one exam and passes it to the view's setData. The
 * constructor calls getData itself, so the request starts as soon as injection builds the
 * presenter. The view must already return a usable id from getExamId at that point. Errors are
 * ignored in _onError, which leaves the view unchanged.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.AnswerHistoryBean;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamEndContract;

import javax.inject.Inject;

public class ExamEndPresenter implements ExamEndContract.Presenter {

    private ExamEndContract.View mView;
    private ExamModel mModel;

    @Inject
    public ExamEndPresenter(ExamEndContract.View view, ExamModel model) {
        mView = view;
        mModel = model;
        getData();
    }

    @Override
    public void getData() {
        mModel.getUserAnswerHistory(mView.getExamId())
                .compose(RxResultHelper.handleResult())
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
