/*
 * Pairs an exam-taking view with its presenter. The view supplies apid, id and exam type, receives
 * ExamBeginBean data, and shows error or success dialogs, a failed-start state, or finishes
 * itself. The presenter submits answers and handles Leave.
 */
package com.wellero.dqxt.ui.plan.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExamBeginBean;

import java.util.IdentityHashMap;

public interface PlanExamingContract {

	interface View extends BaseView{
		Integer getApid();

        Integer getId();

        Integer getExamType();

        void setBeginData(ExamBeginBean data);

        void showErrorDialog(String msg);

        void showSuccessDialog(String msg);

        void setErrorBegin();

        void activityFinish();


    }
	
	interface Prensenter extends BasePresenter {

		/**
		 * IdentityHashMap compares keys by reference, so two equal but separate String keys stay
		 * as two entries in the submitted map.
		 */
		void submitUplan(IdentityHashMap<String, Object> map);

		void submitGUP(IdentityHashMap<String, Object> map);

		void Leave();
	}

}
