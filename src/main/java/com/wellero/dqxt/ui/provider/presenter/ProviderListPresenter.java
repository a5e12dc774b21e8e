/*
 * Loads pages of service providers for one group, named by the view's getLeid, and hands each page
 * to the view. The constructor registers getExpertByLeid with the PageListHelper and requests page
 * 1 at once, so the view must answer getLeid during injection; later pages come through the
 * helper's listener. A response stops loading, then shows the NO_RESULE placeholder for a zero
 * total or delivers the results.
 */
package com.wellero.dqxt.ui.provider.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProviderPageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.ProviderListActivityContract;

import javax.inject.Inject;

/**
 * 服务提供方列表
 */

public class ProviderListPresenter implements ProviderListActivityContract.Presenter {

    PageListListener pageListListener = this::getExpertByLeid;
    private ExpertModel mModel;
    protected ProviderListActivityContract.View mView;
    protected PageListHelper mPageListHelper;


    @Inject
    public ProviderListPresenter(ExpertModel model, ProviderListActivityContract.View view,
                                 PageListHelper pageListHelper) {
        this.mModel = model;
        this.mView = view;
        this.mPageListHelper = pageListHelper;
        mPageListHelper.setPageListListener(pageListListener);
        getExpertByLeid(1);
    }

    /**
     * Public, so a caller can load any page directly; getExpertByLeid(2) asks for the page after
     * the first for the same leid.
     */
    public void getExpertByLeid(int pageNum) {
        mModel.getServiceProviderList(mView.getLeid(), pageNum).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ProviderPageBean>() {
                    @Override
                    protected void _onNext(ProviderPageBean body) {
                        mPageListHelper.stopLoading();
                        if (body.getPagelist().getTotal() == 0) {
                            mPageListHelper.showError(PlaceHolderType.NO_RESULE);
                        } else {
                            mView.returnProviderList(body.getPagelist().getResult());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // An error shows the same placeholder as an empty page, so the view cannot
                        // tell the two apart.
                        mPageListHelper.showError(PlaceHolderType.NO_RESULE);
                        mPageListHelper.stopLoading();
                    }
                });
    }




}
