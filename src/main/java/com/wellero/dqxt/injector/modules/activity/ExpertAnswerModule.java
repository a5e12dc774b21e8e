/*
 * Puts the ExpertAnswersActivity given at construction into the Dagger graph, so that screen's
 * dependencies receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertAnswersActivity;

import dagger.Provides;

@dagger.Module
public class ExpertAnswerModule {

    private ExpertAnswersActivity mView;

    public ExpertAnswerModule(ExpertAnswersActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    ExpertAnswersActivity provideView(){
        return mView;
    }
}
