/*
 * Binds the MaturityTestContract.View passed in, so code depending on that interface gets this
 * view; only the provider is marked @PerActivity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.contract.MaturityTestContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MaturityTestModule {

    private MaturityTestContract.View mView;

    public MaturityTestModule(MaturityTestContract.View view){
        this.mView =view;
    }

    @PerActivity
    @Provides
    public MaturityTestContract.View provideView(){
        // Returns the one stored view.
        return mView;
    }
}
