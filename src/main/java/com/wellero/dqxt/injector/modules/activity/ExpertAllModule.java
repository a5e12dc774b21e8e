/*
 * Puts the ExpertAllActivity given at construction into the Dagger graph, unscoped, through the
 * provideAllNewsActivity method.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.ExpertAllActivity;

import dagger.Provides;

@dagger.Module
public class ExpertAllModule {

    private ExpertAllActivity mView;

    public ExpertAllModule(ExpertAllActivity view) {
        this.mView = view;
    }

    @Provides
    public ExpertAllActivity provideAllNewsActivity(){
        return mView;
    }

}
