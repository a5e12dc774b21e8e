/*
 * Puts the DemandDetailActivity given at construction into the Dagger graph as an unscoped
 * binding, so dependencies receive that instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.DemandDetailActivity;

import dagger.Provides;

@dagger.Module
public class DemandDetailModule {

    public DemandDetailActivity mView;

    public DemandDetailModule(DemandDetailActivity activity) {
        mView = activity;
    }

    @Provides
    DemandDetailActivity provideView() {
        return mView;
    }
}
