/*
 * Dagger module exposing the ExpertListFragment passed to its constructor as an unscoped binding
 * that always returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.expert.ExpertListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertListFragmentModule {

    private final ExpertListFragment mView;

    public ExpertListFragmentModule(ExpertListFragment view) {
        mView = view;
    }

    @Provides
    public ExpertListFragment provideView() {
        return mView;
    }

}
