/*
 * Dagger module that stores the company-published plan-detail activity passed to its constructor
 * and returns it from ProvideView, the method its companion factory invokes.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UPlanDetailForMeFromCompanyPubActivity;

import dagger.Provides;

@dagger.Module
public class UplanForMeFromCompanyModule {
    private final UPlanDetailForMeFromCompanyPubActivity mView;

    public UplanForMeFromCompanyModule(UPlanDetailForMeFromCompanyPubActivity mView) {

        this.mView = mView;
    }


    @PerActivity
    @Provides
    public UPlanDetailForMeFromCompanyPubActivity ProvideView() {
        return mView;
    }

}
