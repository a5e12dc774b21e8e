/*
 * Fetches pages of recommended provider groups for the fragment view, with a PageListHelper
 * tracking paging and loading. The constructor only registers getProviderList as the helper's page
 * listener; onRefresh asks for page 1 and the helper asks for later pages. Each response updates
 * the helper's page bean and stops loading, then shows the NO_RESULE placeholder for a zero total
 * or hands the groups to the view.
 */
package com.wellero.dqxt.ui.provider.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProviderRecommendList;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.ProviderFragmentContract;

import javax.inject.Inject;

/**
 * 服务提供方列表
 */

public class ProviderFragmentPresenter implements ProviderFragmentContract.Presenter {
    /**
     * The helper calls this with the page number it wants loaded.
     */
    PageListListener pageListListener = this::getProviderList;

    protected ExpertModel mModel;
    protected ProviderFragmentContract.View mView;
    protected PageListHelper mPageListHelper;

    @Inject
    public ProviderFragmentPresenter(ExpertModel model, ProviderFragmentContract.View view, PageListHelper helper) {
        this.mModel = model;
        this.mView = view;
        this.mPageListHelper = helper;
        mPageListHelper.setPageListListener(pageListListener);
    }

    public void onRefresh() {
        getProviderList(1);
    }

    private void getProviderList(int pageNum) {
        mModel.getServiceRecommendList(pageNum).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<ProviderRecommendList>() {
            @Override
            protected void _onNext(ProviderRecommendList body) {
                // Stored before the total is checked, so the helper has the paging data even for
                // an empty result.
                mPageListHelper.setPageBean(body.getPagelist());
                mPageListHelper.stopLoading();
                if (body.getPagelist().getTotal() == 0) {
                    mPageListHelper.showError(PlaceHolderType.NO_RESULE);
                } else {
                    mView.returnProviderGroupList(body.getPagelist().getResult());
                }
            }

            @Override
            protected void _onError(String message) {
                // An error ends loading without sending the request again; a refresh or the page
                // helper asks for the page again.
                mPageListHelper.stopLoading();
            }
        });

    }
}
