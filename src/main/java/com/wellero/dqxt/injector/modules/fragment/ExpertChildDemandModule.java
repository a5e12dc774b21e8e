/*
 * Dagger module exposing the ExpertChildDemandFragment given to its constructor; unscoped, yet
 * every request returns the same stored fragment instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.expert.ExpertChildDemandFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertChildDemandModule {

    private final ExpertChildDemandFragment mView;

    public ExpertChildDemandModule(ExpertChildDemandFragment view) {
        mView = view;
    }

    @Provides
    public ExpertChildDemandFragment provideView() {
        return mView;
    }

}
