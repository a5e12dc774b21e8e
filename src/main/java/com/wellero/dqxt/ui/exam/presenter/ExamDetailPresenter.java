/*
 * Loads the details of one exam for the detail screen. getDetail asks the model for exam info by
 * the view's id and unwraps the response through RxResultHelper.handleResult. The result goes to
 * the view's setDrtail, or an error message is shown as a short toast. getListData does nothing.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExamInfoBean;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamDetailContract;

import javax.inject.Inject;

public class ExamDetailPresenter implements ExamDetailContract.Prensenter {

    private ExamDetailContract.View mView;
    private ExamModel mModel;

    @Inject
    public ExamDetailPresenter(ExamDetailContract.View view, ExamModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getDetail() {
        // The id is read from the view when the call is made, so the view must already hold it.
        mModel.getExamInfo(mView.getTgid())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ExamInfoBean>() {
                    @Override
                    protected void _onNext(ExamInfoBean body) {
                        mView.setDrtail(body);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

    @Override
    public void getListData() {

    }
}
