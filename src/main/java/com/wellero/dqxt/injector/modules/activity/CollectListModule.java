/*
 * Puts the CollectListActivity given at construction into the Dagger graph through the
 * CollectListView method, so that screen's dependencies receive this same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.myself.CollectListActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class CollectListModule {
    private final CollectListActivity mView;

    public CollectListModule(CollectListActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public CollectListActivity CollectListView() {
        return mView;
    }
}
