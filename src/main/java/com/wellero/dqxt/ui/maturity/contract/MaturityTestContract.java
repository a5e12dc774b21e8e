/*
 * Pairs a presenter that loads test details and submits one MaturityCalcModel with a view that
 * adds nothing beyond BaseView.
 */
package com.wellero.dqxt.ui.maturity.contract;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.model.MaturityCalcModel;

/**
 * Describe: 成熟度测评合约类
 */
public interface MaturityTestContract {
    interface Presenter extends BasePresenter {
        void getDetail();

        void submit(MaturityCalcModel model);
    }

    interface View extends BaseView {
    }
}
