/*
 * Declares a screen for an expert's full information: the presenter loads the detail and can
 * follow or unfollow by leid, while the view supplies getLeid and receives the detail, the new
 * follow state or an error.
 */
package com.wellero.dqxt.ui.expert.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExpertInfo;

public interface ExpertMoreMsgContract {
    interface View extends BaseView {
        Integer getLeid();
        void returnExpertDetail(ExpertInfo expertInfo);
        void returnFollow(boolean isFollow);
        void showErr(String msg);
    }
    interface Presenter extends BasePresenter{
        void getExpertDetail();
        void follow(int leid);
        void delFollow(int leid);
    }
}
