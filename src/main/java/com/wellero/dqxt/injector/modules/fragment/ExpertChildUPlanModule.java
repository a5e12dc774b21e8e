/*
 * Dagger module exposing the ExpertChildUPlanFragment given to its constructor; unscoped, but each
 * call returns that same stored fragment.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.expert.ExpertChildUPlanFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertChildUPlanModule {

    private final ExpertChildUPlanFragment mView;

    public ExpertChildUPlanModule(ExpertChildUPlanFragment view) {
        mView = view;
    }

    @Provides
    public ExpertChildUPlanFragment provideView() {
        return mView;
    }

}
