/*
 * Dagger module that hands the PlanExamingContract.View passed to its constructor to any injection
 * point in its component asking for that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanExamingContract;

import dagger.Provides;

@dagger.Module
public class PlanExamingModule {

    PlanExamingContract.View mView;

    public PlanExamingModule(PlanExamingContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public PlanExamingContract.View providePlanExamingActivity(){
        return mView;
    }
}
