/*
 * Dagger module exposing the ExpertHomeFragment passed to its constructor as an unscoped binding
 * that always returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.expert.ExpertHomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertHomeModule {

    private final ExpertHomeFragment mView;

    public ExpertHomeModule(ExpertHomeFragment view) {
        mView = view;
    }

    @Provides
    public ExpertHomeFragment provideView() {
        return mView;
    }

}
