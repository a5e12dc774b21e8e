package com.wellero.dqxt.ui.provider.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ServiceBean;

import java.util.List;

/**
 * Pairs the provider list presenter with a view that gives the group id through getLeid and
 * receives each page of ServiceBean entries through returnProviderList.
 */
public interface ProviderListActivityContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView{


        void returnProviderList(List<ServiceBean> list);

        Integer getLeid();
    }
}
