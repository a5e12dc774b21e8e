/*
 * Declares the presenter and view pair for a test screen: the presenter loads details and submits
 * a list of TestAnswerBean answers, and the view receives an error or a success message.
 */
package com.wellero.dqxt.ui.maturity.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.bean.TestAnswerBean;

import java.util.List;

public interface EconomicTestContract {
    interface Presenter extends BasePresenter {
        void getDetail();

        void submit(List<TestAnswerBean> list);
    }

    interface View extends BaseView {
        void showErr(String err);

        void showSuccess(String msg);

    }
}
