/*
 * Dagger module that exposes a solution-detail view, supplied at construction, under its contract
 * interface, so dependents receive the view without depending on a concrete activity class.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.provider.contract.SolutionDetailContract;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SolutionDetailModule {
    private SolutionDetailContract.View view;

    public SolutionDetailModule(SolutionDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public SolutionDetailContract.View provideView(){
        return view;
    }

}
