/*
 * Dagger module that binds the plan-detail contract view given at construction and returns it from
 * ProvideUplanDetailView, which the matching factory calls on each request.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.contract.UplanDetailContract;

import dagger.Provides;

@dagger.Module
public class UplanDetailModule {
    private final UplanDetailContract.View mView;

    public UplanDetailModule(UplanDetailContract.View mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public UplanDetailContract.View ProvideUplanDetailView() {
        return mView;
    }
}
