/*
 * Loads one invoice's detail for InvoiceDetailActivity. getDetail asks PlanctModel for the record
 * named by the activity's aoid, runs the request through RxResultHelper.io_main, and passes the
 * unwrapped body to setDetail.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.invoiceDetail;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.InvoiceDetailActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class InvoiceDetailPresenter implements BasePresenter {


    InvoiceDetailActivity mView;
    PlanctModel          mModel;

    private HashMap<String, Object> params = new HashMap<>();

    @Inject
    public InvoiceDetailPresenter(InvoiceDetailActivity view, PlanctModel model) {
        mView = view;
        mModel = model;
    }

    public void getDetail() {
        // The aoid is read from the view when getDetail runs, so the activity must have its id
        // ready before this call.
        mModel.getInvoiceDetail(mView.getAoid())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<invoiceDetail>>() {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(ResponseInfo<invoiceDetail> body) {
                        // Only the body inside the ResponseInfo wrapper reaches the view.
                        mView.setDetail(body.getBody());
                    }
                });
    }
}
