/*
 * Fetches a published plan's detail as soon as the presenter is built and fills
 * UPlanDetailForMeFromCompanyPubActivity with it, and no public method reloads it. The activity
 * must already return its puid and be able to show a progress dialog at construction time.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.UPlanDetailForMeFromCompanyPubActivity;

import javax.inject.Inject;

public class PlanDetailForMeFromCompanyPresenter implements BasePresenter {

    UPlanDetailForMeFromCompanyPubActivity mView;
    PlanctModel             planctModel;

    @Inject
    public PlanDetailForMeFromCompanyPresenter(UPlanDetailForMeFromCompanyPubActivity view, PlanctModel planctModel) {
        mView = view;
        this.planctModel = planctModel;
        // The puid is passed as a string in the parameter named gaid, the same request
        // NPlanDetailPresenter.getMeDataForPub sends.
        getplandetail(String.valueOf(mView.getPuid()));
    }
    private void getplandetail(String gaid) {
        // The dialog opens before the request and closes on either outcome.
        mView.startProgressDialog();
        planctModel.getPlanDetail(gaid, "1").compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<NewPlanDetailModel>() {
                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }

                    @Override
                    protected void _onNext(NewPlanDetailModel body) {
                        mView.stopProgressDialog();
                        // A null body closes the dialog but leaves the screen without a setUpView
                        // call.
                        if (body != null) {
                            mView.setUpView(body);
                        }
                    }
                });
    }
}
