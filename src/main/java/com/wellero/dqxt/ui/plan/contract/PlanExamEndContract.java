/*
 * The view supplies an exam id and a Boolean exam type and receives an AnswerHistoryBean through
 * setData. The presenter exposes only getData.
 */
package com.wellero.dqxt.ui.plan.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.AnswerHistoryBean;

public interface PlanExamEndContract {

	interface View extends BaseView{

		Integer getExamId();

        Boolean getExamType();

        void setData(AnswerHistoryBean data);
	}
	
	interface Presenter extends BasePresenter {

		void getData();
	}

}
