/*
 * Holds the injected PlanExamDetailContract.View and ExamModel for the exam detail screen and
 * implements the contract's Prensenter interface; construction starts no request.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.contract.PlanExamDetailContract;

import javax.inject.Inject;

public class PlanExamDetailPresenter implements PlanExamDetailContract.Prensenter {
    private PlanExamDetailContract.View mView;
    private ExamModel                   mModel;

    @Inject
    public PlanExamDetailPresenter(PlanExamDetailContract.View mView, ExamModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void getListData() {

    }

    @Override
    public void getDetail() {

    }
}
