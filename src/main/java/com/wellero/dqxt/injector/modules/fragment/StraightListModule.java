/*
 * Dagger module exposing the StraightListFragment passed to its constructor as an unscoped binding
 * that always returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.straight.StraightListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class StraightListModule {

    private final StraightListFragment mView;

    public StraightListModule(StraightListFragment view) {
        mView = view;
    }

    @Provides
    public StraightListFragment provideView() {
        return mView;
    }

}
