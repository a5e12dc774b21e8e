/*
 * Puts the DemandListActivity given at construction into the Dagger graph as an unscoped binding,
 * so dependencies receive that instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.DemandListActivity;

import dagger.Provides;

@dagger.Module
public class DemandListModule {

    public DemandListActivity mView;

    public DemandListModule(DemandListActivity activity) {
        mView = activity;
    }

    @Provides
    DemandListActivity provideView() {
        return mView;
    }
}
