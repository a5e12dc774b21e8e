/*
 * Dagger module exposing the MatchFragment given at construction as an unscoped binding returning
 * that one stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.project.fragment.detail.MatchFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MatchModule {

    private final MatchFragment mView;

    public MatchModule(MatchFragment view) {
        mView = view;
    }

    @Provides
    public MatchFragment provideView() {
        return mView;
    }

}
