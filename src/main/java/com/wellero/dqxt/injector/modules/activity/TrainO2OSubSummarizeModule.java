/*
 * Dagger module that stores the sub-summarize activity and exposes it through provide, which is
 * the method the matching factory calls to obtain it.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.TrainO2OSubSummarizeActivity;

import dagger.Provides;

@dagger.Module
public class TrainO2OSubSummarizeModule {
    private final TrainO2OSubSummarizeActivity view;

    public TrainO2OSubSummarizeModule(TrainO2OSubSummarizeActivity view) {
        this.view = view;
    }

    @Provides
    public TrainO2OSubSummarizeActivity provide() {
        return view;
    }
}
