/*
 * Dagger module that supplies the PlanLearnContract.View given at construction; the field is
 * final, so every call returns that same view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanLearnContract;

import dagger.Provides;

@dagger.Module
public class PlanLearnModule {

    private final PlanLearnContract.View mView;

    public PlanLearnModule(PlanLearnContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public PlanLearnContract.View ProvideUplanLearnView() {
        return mView;
    }
}
