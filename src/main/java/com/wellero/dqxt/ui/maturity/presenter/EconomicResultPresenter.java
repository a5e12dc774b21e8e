/*
 * Loads one economic result record as soon as the presenter is built and passes its body to
 * EconomicResultActivity. The record is identified by the uuid the activity reports. There is no
 * separate start call, because construction alone triggers the request.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.EconomicModel;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.EconomicResultActivity;

import javax.inject.Inject;

public class EconomicResultPresenter implements BasePresenter {
    EconomicResultActivity mView;
    MaturityModel maturityModel;

    @Inject
    public EconomicResultPresenter(EconomicResultActivity view, MaturityModel model) {
        maturityModel = model;
        mView = view;
        // The request starts inside the constructor, so the view must already be able to return
        // its uuid when injection happens.
        getDetail();
    }

    private void getDetail() {
        // io_main keeps the ResponseInfo wrapper, unlike handleResult elsewhere in this package,
        // so the body is unwrapped by hand in _onNext.
        maturityModel.getDetail(mView.getuuid())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<EconomicModel>>() {
                    @Override
                    protected void _onNext(ResponseInfo<EconomicModel> body) {
                        mView.setDetail(body.getBody());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
