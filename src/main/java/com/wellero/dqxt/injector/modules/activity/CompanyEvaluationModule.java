/*
 * Binds the view of the company evaluation screen into the Dagger graph as the contract's View
 * interface, so dependencies use that interface and not a concrete activity class.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.features.CompanyEvaluationContract;

import dagger.Provides;

@PerActivity
@dagger.Module
public class CompanyEvaluationModule {

    private final CompanyEvaluationContract.View mView;

    public CompanyEvaluationModule(CompanyEvaluationContract.View view) {
        mView = view;
    }


    @PerActivity
    @Provides
    public CompanyEvaluationContract.View provideView() {
        return mView;
    }
}
