/*
 * Declares the expert detail screen's view and presenter roles: the view supplies getLeid and
 * receives the detail bean, a chat conversation and success or error text; the presenter adds
 * nothing to BasePresenter.
 */
package com.wellero.dqxt.ui.expert.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExpertDetailsBean;
import com.wellero.dqxt.entity.db.Conversation;

public interface ExpertDetailContract {
    interface View extends BaseView {
        Integer getLeid();
        void returnExpertDetail(ExpertDetailsBean expertDetailsBean);
        void showSuccess(String msg);
        void showErr(String msg);
        void returnConversation(Conversation success);
    }
    interface Presenter extends BasePresenter{

    }
}
