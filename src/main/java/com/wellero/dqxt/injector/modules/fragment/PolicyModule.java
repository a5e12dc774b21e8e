/*
 * Dagger module exposing the PolicyFragment given at construction as an unscoped binding returning
 * that one stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.project.fragment.detail.PolicyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PolicyModule {

    private final PolicyFragment mView;

    public PolicyModule(PolicyFragment view) {
        mView = view;
    }

    @Provides
    public PolicyFragment provideView() {
        return mView;
    }

}
