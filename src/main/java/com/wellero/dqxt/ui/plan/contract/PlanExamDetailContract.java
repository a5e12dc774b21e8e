/*
 * The view supplies an exam id and a tgid, and the presenter offers getDetail and getListData.
 */
package com.wellero.dqxt.ui.plan.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;

public interface PlanExamDetailContract {

	interface View extends BaseView{
		Integer getExamId();

        Integer getTgid();
	}
	
	interface Prensenter extends BasePresenter {
		
		
		void getDetail();
		void getListData();
	}

}
