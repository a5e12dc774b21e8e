/*
 * Puts the ExpertUplanActivity given at construction into the Dagger graph, so that screen's
 * dependencies receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertUplanActivity;

import dagger.Provides;

@dagger.Module
public class ExpertUplanModule {

    private ExpertUplanActivity mView;

    public ExpertUplanModule(ExpertUplanActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    ExpertUplanActivity provideView(){
        return mView;
    }
}
