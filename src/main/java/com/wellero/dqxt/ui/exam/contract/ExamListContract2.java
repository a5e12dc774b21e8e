/*
 * Deprecated contract for an exam list of ExamListDetailModel rows; the view offers an int type
 * and a PageListHelper, and the presenter adds nothing to BasePresenter.
 */
package com.wellero.dqxt.ui.exam.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.model.exam.ExamListDetailModel;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

@Deprecated
public interface ExamListContract2 {
    interface View extends BaseView {
        int getType();

        void returnData(List<ExamListDetailModel> data);
        PageListHelper getPageListHelper();
    }

    interface Presenter extends BasePresenter {
    }
}
