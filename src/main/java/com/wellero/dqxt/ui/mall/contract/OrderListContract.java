/*
 * Declares the order list's view role, which exposes its PageListHelper and accepts each page of
 * UplanBean items through returnData, plus an empty presenter role.
 */
package com.wellero.dqxt.ui.mall.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

public interface OrderListContract {
    interface View extends BaseView{
        void returnData(List<UplanBean> data);

        PageListHelper getPageListHelper();
    }
    interface Presenter extends BasePresenter {

    }
}
