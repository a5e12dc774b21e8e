/*
 * Loads one order's plan detail for UplanDetailForOrderActivity. getOrderData asks PlanctModel for
 * the order and passes the stream through RxResultHelper.handleResult. It then subscribes with an
 * RxDataScriber bound to the view, and each outcome is reported back to that same view.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.UplanDetailForOrderActivity;

import javax.inject.Inject;

public class UplanForOrderDetailPresenter implements BasePresenter {

    UplanDetailForOrderActivity mView;
    PlanctModel mModel;

    @Inject
    public UplanForOrderDetailPresenter(UplanDetailForOrderActivity view, PlanctModel model) {
        this.mView = view;
        this.mModel = model;
    }

    /**
     * uid and oid go to getMyOrderDetail unchanged, with no range or sign check here.
     */
    public void getOrderData(int uid, int oid) {
        // On failure the error callback stops the progress dialog and shows the message.
        mModel.getMyOrderDetail(uid, oid)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<NewPlanDetailModel>(mView) {
                    @Override
                    protected void _onNext(NewPlanDetailModel bodyItem) {
                        // The dialog is dismissed before the data arrives at the view, and nothing
                        // in this presenter shows that dialog, so the caller opens it before
                        // calling getOrderData.
                        UplanForOrderDetailPresenter.this.mView.stopProgressDialog();
                        // returnOrderData receives the NewPlanDetailModel that handleResult
                        // produced.
                        UplanForOrderDetailPresenter.this.mView.returnOrderData(bodyItem);
                    }

                    @Override
                    protected void _onError(String message) {
                        UplanForOrderDetailPresenter.this.mView.stopProgressDialog();
                        UplanForOrderDetailPresenter.this.mView.showShortToast(message);
                    }
                });
    }
}
