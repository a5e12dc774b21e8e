/*
 * Declares the view role for a screen of expert groups, which can be told to clear its list or
 * given a new one; the presenter adds nothing.
 */
package com.wellero.dqxt.ui.expert.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExpertGroupBean;

import java.util.List;

public interface ExpertFragmentContract {
    interface View extends BaseView {
        void clearExpertGroupList();
        void returnExpertGroupList(List<ExpertGroupBean> expertGroupBeen);
    }
    interface Presenter extends BasePresenter{

    }
}
