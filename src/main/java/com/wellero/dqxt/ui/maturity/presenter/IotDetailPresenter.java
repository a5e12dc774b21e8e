/*
 * Holds an IotDetailFragment and a MaturityModel, and performs no requests of its own.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.alnora.common.base.BasePresenter;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.fragment.IotDetailFragment;

import javax.inject.Inject;

public class IotDetailPresenter implements BasePresenter {
    IotDetailFragment mView;
    MaturityModel maturityModel;

    @Inject
    public IotDetailPresenter(IotDetailFragment view, MaturityModel model) {
        maturityModel = model;
        mView = view;
    }
}
