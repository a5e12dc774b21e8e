/*
 * Loads one provider's detail as soon as it is constructed: the constructor stores model and view,
 * then requests getProviderDetail for the view's id and passes the unwrapped ProviderDetail to
 * returnDatas.
 */
package com.wellero.dqxt.ui.provider.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProviderDetail;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.ProviderDetailContract;

import javax.inject.Inject;

/**
 * 专家详情
 */

public class ProviderDetailPresenter implements ProviderDetailContract.Presenter {

    protected ExpertModel mModel;
    protected ProviderDetailContract.View mView;


    @Inject
    public ProviderDetailPresenter(ExpertModel model, ProviderDetailContract.View view) {
        this.mModel = model;
        this.mView = view;
        // The request starts inside the constructor, so the view must already answer getId when
        // injection builds this presenter.
        getData();
    }


    private void getData() {
        mModel.getProviderDetail(mView.getId()).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ProviderDetail>() {
                    @Override
                    protected void _onNext(ProviderDetail body) {
                        mView.returnDatas(body);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
