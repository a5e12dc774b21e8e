/*
 * Pairs the plan-list view with its presenter. The view receives UplanBean lists and exposes its
 * PageListHelper, and the presenter's setTop takes a uid, an isTop value and a plantype.
 */
package com.wellero.dqxt.ui.plan.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

public interface PlanContract {

	interface View extends BaseView{
		void returnData(List<UplanBean> data);

		PageListHelper getPageListHelper();

	}
	
	interface Presenter extends BasePresenter{
		public void setTop( int uid, int isTop,int plantype);
	}

}
