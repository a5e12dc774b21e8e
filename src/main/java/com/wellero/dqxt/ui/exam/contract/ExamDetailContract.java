/*
 * Pairs the exam detail screen with its presenter: the view supplies the exam id and tgid, and
 * receives the loaded ExamInfoBean through setDrtail.
 */
package com.wellero.dqxt.ui.exam.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.ExamInfoBean;

public interface ExamDetailContract {

    interface View extends BaseView {

        Integer getExamId();

        Integer getTgid();

        void setDrtail(ExamInfoBean data);
    }

    interface Prensenter extends BasePresenter {
        void getListData();

        void getDetail();
    }
}
