/*
 * Dagger module that keeps the preparation activity given at construction and returns that same
 * instance whenever the activity type is injected.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.TrainPreparationActivity;

import dagger.Provides;

@dagger.Module
public class TrainPreparationModule {
    private final TrainPreparationActivity view;

    public TrainPreparationModule(TrainPreparationActivity view) {
        this.view = view;
    }

    @Provides
    public TrainPreparationActivity provideView(){
        return view;
    }
}
