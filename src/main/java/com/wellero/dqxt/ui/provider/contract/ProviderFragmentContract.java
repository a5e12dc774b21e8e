package com.wellero.dqxt.ui.provider.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ProviderRecommendBean;

import java.util.List;

/**
 * Pairs the provider group presenter with a view that receives each page of ProviderRecommendBean
 * groups through returnProviderGroupList and can be told to clear the groups it holds.
 */
public interface ProviderFragmentContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void clearProviderGroupList();

        void returnProviderGroupList(List<ProviderRecommendBean> body);

    }


}
