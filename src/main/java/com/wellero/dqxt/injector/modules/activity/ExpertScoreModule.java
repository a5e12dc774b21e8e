/*
 * Puts the ExpertScoresActivity given at construction into the Dagger graph, so that screen's
 * dependencies receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertScoresActivity;

import dagger.Provides;

@dagger.Module
public class ExpertScoreModule {

    private ExpertScoresActivity mView;

    public ExpertScoreModule(ExpertScoresActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    ExpertScoresActivity provideView(){
        return mView;
    }

}
