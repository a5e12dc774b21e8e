/*
 * Pairs a plan detail view with its presenter. The view supplies puid, aoid and type. It receives
 * NewPlanDetailModel through the order and pub callbacks, and UplanDetailModel through the me and
 * all callbacks.
 */
package com.wellero.dqxt.ui.plan.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.model.UplanDetailModel;

public interface UplanDetailContract {

	interface View extends BaseView{
        int getPuid();

        int getAoid();

        int getType();

        void returnOrderData(NewPlanDetailModel data);
        void returnPubData(NewPlanDetailModel data);
        void returnMeData(UplanDetailModel data);
        void returnAllData(UplanDetailModel data);

		void toJoin();
    }
	
	/**
	 * Each loader takes the id it needs: getMeData and getMeDataForPub use a puid, while join,
	 * getAllData and AllFinish use an aoid.
	 */
	interface Presenter extends BasePresenter {

		void getData();

		void getMeData(int puid);

        void getMeDataForPub(int puid);

		void getOrderData(int aoid,int eid);

		void join(int aoid);

		void getAllData(int aoid);

		void AllFinish(int aoid);
	}

}
