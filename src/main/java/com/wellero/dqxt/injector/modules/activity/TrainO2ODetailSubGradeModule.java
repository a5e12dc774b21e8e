/*
 * Dagger module that keeps the sub-grade detail activity supplied at construction and hands back
 * that same object each time the graph requests it.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.TrainO2ODetailSubGradeActivity;

import dagger.Provides;

@dagger.Module
public class TrainO2ODetailSubGradeModule {
    private final TrainO2ODetailSubGradeActivity view;

    public TrainO2ODetailSubGradeModule(TrainO2ODetailSubGradeActivity view) {
        this.view = view;
    }

    @Provides
    public TrainO2ODetailSubGradeActivity provideView() {
        return view;
    }
}
