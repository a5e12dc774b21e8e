/*
 * The view supplies a puid and receives a TaskDetailBean, and the presenter adds nothing beyond
 * BasePresenter.
 */
package com.wellero.dqxt.ui.plan.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.TaskDetailBean;

public interface PlanLearnContract {

	interface View extends BaseView{
        int getPuid();
        void returnTaskData(TaskDetailBean data);
	}
	
	interface Presenter extends BasePresenter {

	}

}
