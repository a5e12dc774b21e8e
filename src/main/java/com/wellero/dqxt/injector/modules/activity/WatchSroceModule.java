/*
 * Dagger module that keeps a WatchSroceActicity and builds a WatchSrocePresenter around it, so
 * dependents receive the presenter rather than the activity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.WatchSroceActicity;
import com.wellero.dqxt.ui.train.WatchSrocePresenter;

import dagger.Provides;

@dagger.Module
public class WatchSroceModule {
    private final WatchSroceActicity mView;

    public WatchSroceModule(WatchSroceActicity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public WatchSrocePresenter ProvideWatchSrocePresenter() {
        return new WatchSrocePresenter( mView );
    }
}
