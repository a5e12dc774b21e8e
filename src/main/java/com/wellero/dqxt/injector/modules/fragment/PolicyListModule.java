/*
 * Dagger module exposing the PolicyListFragment passed to its constructor as an unscoped binding
 * that always returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.notify.PolicyListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PolicyListModule {

    private final PolicyListFragment mView;

    public PolicyListModule(PolicyListFragment view) {
        mView = view;
    }

    @Provides
    public PolicyListFragment provideView() {
        return mView;
    }

}
