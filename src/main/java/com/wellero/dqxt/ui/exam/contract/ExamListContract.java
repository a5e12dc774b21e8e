/*
 * Pairs the paged exam list screen with its presenter: getData takes a page number, and the view
 * supplies its type and PageListHelper and accepts ExamListBean rows.
 */
package com.wellero.dqxt.ui.exam.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExamListBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

public interface ExamListContract {

    interface View extends BaseView {
        Integer getType();

        void setData(List<ExamListBean> datas);

        PageListHelper getPageListHelper();
    }

    interface Presenter extends BasePresenter {
        void getData(int page);
    }

}
