/*
 * Dagger module that keeps the plan-detail-for-me activity given at construction and returns it
 * from ProvideView, which the matching factory calls.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UplanDetailForMeActivity;

import dagger.Provides;

@dagger.Module
public class UplanForMeModule {
    private final UplanDetailForMeActivity mView;

    public UplanForMeModule(UplanDetailForMeActivity mView) {
        this.mView = mView;
    }


    @PerActivity
    @Provides
    public UplanDetailForMeActivity ProvideView(){
        return mView;
    }
}
