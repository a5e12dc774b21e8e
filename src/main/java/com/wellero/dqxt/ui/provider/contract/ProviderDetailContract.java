package com.wellero.dqxt.ui.provider.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ProviderDetail;

/**
 * Pairs a detail presenter with a view that gives the id to look up through getId and receives the
 * loaded ProviderDetail through returnDatas.
 */
public interface ProviderDetailContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {

        Integer getId();

        void returnDatas(ProviderDetail body);
    }
}
