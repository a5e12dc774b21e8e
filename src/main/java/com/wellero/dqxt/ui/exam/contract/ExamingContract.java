/*
 * Pairs the exam-taking screen with its presenter: the view supplies exam type, tgid and apid,
 * accepts begin or continue data, shows error and success dialogs and can finish its activity.
 */
package com.wellero.dqxt.ui.exam.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExamBeginBean;
import com.wellero.dqxt.entity.bean.ExamContinueBean;

import java.util.IdentityHashMap;

public interface ExamingContract {
    interface View extends BaseView {
        Integer getExamType();

        Integer getTgid();

        Integer getApid();

        void setBeginData(ExamBeginBean data);

        void setErrorBegin();

        void activityFinish();

        void showErrorDialog(String msg);

        void showSuccessDialog(String msg);

        void setContinueData(ExamContinueBean data);
    }

    interface Prensenter extends BasePresenter {
        /**
         * Because the map is an IdentityHashMap, equal string keys held as different objects stay
         * separate entries.
         */
        void submit(int type, IdentityHashMap<String, Object> maps);

        void Leave();
    }


}
