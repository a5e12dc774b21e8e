/*
 * Puts the UPlanDetailActivity given at construction into the Dagger graph as an unscoped binding,
 * so dependencies receive that instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.UPlanDetailActivity;

import dagger.Provides;

@dagger.Module
public class ExpertUplanDetailModule {

    private UPlanDetailActivity mView;

    public ExpertUplanDetailModule(UPlanDetailActivity view) {
        mView = view;
    }

    @Provides
    public UPlanDetailActivity provideView() {
        return mView;
    }
}
