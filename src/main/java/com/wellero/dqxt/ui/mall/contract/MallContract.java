/*
 * Defines the view and presenter roles for a paged list of UplanBean items: the view supplies its
 * type and PageListHelper, and receives each parsed page through returnData.
 */
package com.wellero.dqxt.ui.mall.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

public interface MallContract {
    interface View extends BaseView {

        Integer getType();

        PageListHelper getPageListHelper();


        void returnData(List<UplanBean> data);
    }

     interface Presenter extends BasePresenter {

     }
}
