/*
 * Declares the view role for an expert list screen, which supplies getLeid and receives a list of
 * ExpertBean; the presenter adds nothing.
 */
package com.wellero.dqxt.ui.expert.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExpertBean;

import java.util.List;

public interface ExpertListActivityContract {
    interface View extends BaseView {
        void returnExpertList(List<ExpertBean> beanList);
        Integer getLeid();
    }
    interface Presenter extends BasePresenter{

    }
}
