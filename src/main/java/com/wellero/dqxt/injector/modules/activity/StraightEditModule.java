/*
 * Dagger module that keeps the StraightEditActivity given to its constructor and supplies that
 * same instance to anything injected through it.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.straight.StraightEditActivity;

import dagger.Provides;

@dagger.Module
public class StraightEditModule {
    private final StraightEditActivity mView;

    public StraightEditModule(StraightEditActivity view) {
        mView = view;
    }


    @Provides
    public StraightEditActivity provideView(){
        return mView;
    }
}
