/*
 * Binds the expert detail screen's view into the Dagger graph as the contract's View interface, so
 * dependencies use that interface and not a concrete activity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertDetailContract;

import dagger.Provides;

@dagger.Module
public class ExpertDetailModule {

    private ExpertDetailContract.View mView;

    public ExpertDetailModule(ExpertDetailContract.View view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public ExpertDetailContract.View provideView() {
        return mView;
    }
}
