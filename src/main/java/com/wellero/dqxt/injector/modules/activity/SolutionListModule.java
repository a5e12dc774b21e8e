/*
 * Dagger module that binds the solution-list contract view passed in at construction and returns
 * that one stored instance whenever the contract view is injected.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.provider.contract.SolutionListContract;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SolutionListModule {
    private SolutionListContract.View mView;

    public SolutionListModule(SolutionListContract.View view) {
        mView = view;
    }

    @Provides
    public SolutionListContract.View provideView(){
        return mView;
    }
}
