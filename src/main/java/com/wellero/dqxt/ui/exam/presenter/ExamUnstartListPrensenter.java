/*
 * Loads pages of the list for the view's type through getTestList, passing an empty first
 * argument, the type and the page index. The constructor wires the view's PageListHelper to
 * getData and loads page 1 at once. On success the code stops loading and passes
 * body.getBody().getResult() to the view. On error it only stops loading.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExamPageList;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamListContract;

import javax.inject.Inject;

public class ExamUnstartListPrensenter implements ExamListContract.Presenter {

    private ExamListContract.View mView;
    private ExamModel mModel;
    public PageListHelper mHelper;

    @Inject
    public ExamUnstartListPrensenter(ExamListContract.View view, ExamModel model) {
        mView = view;
        mModel = model;
        mHelper = mView.getPageListHelper();
        // Through the method reference, each page request from the helper calls getData with that
        // page number.
        mHelper.setPageListListener(this::getData);
        getData(1);
    }

    @Override
    public void getData(int index) {
        mModel.getTestList("", mView.getType(), index)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ExamPageList>() {
                    @Override
                    protected void _onNext(ExamPageList body) {
                        mHelper.stopLoading();
                        mView.setData(body.getBody().getResult());
                    }

                    @Override
                    protected void _onError(String message) {
                        mHelper.stopLoading();
                    }
                });
    }
}
