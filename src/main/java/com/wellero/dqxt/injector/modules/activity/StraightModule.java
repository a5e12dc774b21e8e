/*
 * Dagger module that stores the StraightActivity given at construction and returns that exact
 * object each time it is provided.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.straight.StraightActivity;

import dagger.Provides;

@dagger.Module
public class StraightModule {
    private final StraightActivity mView;

    public StraightModule(StraightActivity view) {
        mView = view;
    }


    @Provides
    public StraightActivity provideView(){
        return mView;
    }
}
