/*
 * Pairs a view and a presenter for a paged notification list. The view takes each page and either
 * replaces its rows or appends them, and it exposes its paging helper. The presenter handles an
 * item click by id.
 */
package com.wellero.dqxt.ui.personal.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.NotificationBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

public interface NotificationListContract {

    interface View extends BaseView{
        void returnDatas(List<NotificationBean> result, boolean isRefresh);
        PageListHelper getPageListHelper();
    }

    interface Presenter extends BasePresenter{
        void click(Integer id);
    }
}
