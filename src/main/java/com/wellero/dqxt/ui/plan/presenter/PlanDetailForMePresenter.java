/*
 * Presenter that loads one plan's full detail and sends a join request for it, reporting each
 * result to the injected UplanDetailForMeActivity. Both calls take an id from the caller and
 * subscribe at once. getPlanAllDetail brackets its request with the view's progress dialog, while
 * join shows no dialog and answers only through toJoin or a toast.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.UplanDetailForMeActivity;

import javax.inject.Inject;

public class PlanDetailForMePresenter implements BasePresenter{
    UplanDetailForMeActivity mView;
    PlanctModel              planctModel;

    @Inject
    public PlanDetailForMePresenter(UplanDetailForMeActivity view, PlanctModel model) {
        this.mView = view;
        this.planctModel = model;
    }

    /**
     * Opens the progress dialog before the request. The success path and the error path each close
     * it, and the error path first shows the message it received.
     */
    public void getPlanAllDetail(int id){
        mView.startProgressDialog();
        planctModel.getAlldetail(id).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<UplanDetailModel>() {
                    @Override
                    protected void _onNext(UplanDetailModel body) {
                        mView.stopProgressDialog();
                        mView.returnAllData(body);

                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                        mView.stopProgressDialog();
                    }
                });
    }



    public void join(int id) {
        planctModel.join(id).compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.toJoin();
                    }

                    @Override
                    protected void _onError(String message) {
                        // A fixed failure text is shown here; the error message passed in is not
                        // used.
                        mView.showShortToast("加入失败");
                    }
                });
    }
}
