/*
 * Submits invoice details for a purchased order. save() copies the view's invoiceBean fields and
 * the view's aoid into one request map, sends it through the model, and on success shows a toast
 * and closes the screen.
 */
package com.wellero.dqxt.ui.uplan.Contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class InvoicePresenter implements BasePresenter {
    InvoiceActivity mView;
    PlanctModel mModel;
    /**
     * Reused across saves, so each save must clear it before filling it again.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Inject
    public InvoicePresenter(InvoiceActivity view, PlanctModel model) {
        mView = view;
        mModel = model;
    }

    public void save() {
        // Clearing drops the address or email key left by an earlier save of the other type.
        params.clear();
        params.put("type", mView.invoiceBean.getType());
        params.put("telephone", mView.invoiceBean.getTelephone());
        params.put("name", mView.invoiceBean.getName());
        // Type 1 sends address and any other type sends email instead, so each request carries
        // exactly one of the two.
        if (mView.invoiceBean.getType() == 1) {
            params.put("address", mView.invoiceBean.getAddress());
        } else {
            params.put("email", mView.invoiceBean.getEmail());
        }
        params.put("identificationnum", mView.invoiceBean.getIdentificationnum());
        params.put("cpname", mView.invoiceBean.getCpname());
        params.put("contenttype", mView.invoiceBean.getContenttype());
        // aoid comes from the view and ties the invoice to the order being paid.
        params.put("aoid", mView.getAoid());

        mModel.save(params)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo>() {
                    @Override
                    protected void _onNext(ResponseInfo body) {
                        mView.showShortToast("提交成功");
                        mView.finish();
                    }

                    // Errors are ignored; the screen stays open and shows no message.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
