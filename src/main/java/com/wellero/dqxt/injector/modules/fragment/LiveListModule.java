/*
 * Dagger module exposing the LiveListFragment passed to its constructor as an unscoped binding
 * that always returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.media.livecenter.LiveListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveListModule {

    private final LiveListFragment mView;

    public LiveListModule(LiveListFragment view) {
        mView = view;
    }

    @Provides
    public LiveListFragment provideView() {
        return mView;
    }

}
