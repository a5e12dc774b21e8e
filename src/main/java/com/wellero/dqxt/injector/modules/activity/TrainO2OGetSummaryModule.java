/*
 * Dagger module that holds the summary activity given at construction and returns that one stored
 * instance each time the type is requested.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.TrainO2OGetSummaryActivity;

import dagger.Provides;

@dagger.Module
public class TrainO2OGetSummaryModule {
    private final TrainO2OGetSummaryActivity view;

    public TrainO2OGetSummaryModule(TrainO2OGetSummaryActivity view) {
        this.view = view;
    }

    @Provides
    public TrainO2OGetSummaryActivity provideView() {
        return view;
    }
}
