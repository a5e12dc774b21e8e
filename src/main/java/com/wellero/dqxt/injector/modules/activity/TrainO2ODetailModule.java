/*
 * Dagger module that stores the O2O detail activity passed in and returns that same instance
 * whenever it is provided.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.TrainO2ODetailActivity;

import dagger.Provides;

@dagger.Module
public class TrainO2ODetailModule {
    private final TrainO2ODetailActivity view;

    public TrainO2ODetailModule(TrainO2ODetailActivity view) {
        this.view = view;
    }

    @Provides
    public TrainO2ODetailActivity provideView() {
        return view;
    }
}
