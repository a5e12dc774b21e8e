/*
 * Holds the injected PptFragment and PlanctModel and implements BasePresenter; construction starts
 * no request.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.base.BasePresenter;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.PptFragment;

import javax.inject.Inject;

public class PptPresenter implements BasePresenter{
    PptFragment mView;
    PlanctModel planctModel;

    @Inject
    public PptPresenter(PptFragment view, PlanctModel model) {
        this.mView = view;
        this.planctModel = model;
    }
    public void getDetail(){

    }
}
