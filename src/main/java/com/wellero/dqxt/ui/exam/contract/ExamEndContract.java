/*
 * Pairs the exam result screen with its presenter: the view supplies an exam id and accepts an
 * AnswerHistoryBean in setData, while the presenter exposes only getData.
 */
package com.wellero.dqxt.ui.exam.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.AnswerHistoryBean;

public interface ExamEndContract {

    interface View extends BaseView {
        Integer getExamId();

        void setData(AnswerHistoryBean data);
    }

    interface Presenter extends BasePresenter {
        void getData();
    }

}
