/*
 * Dagger module that binds the SecretaryContract.View given at construction, so dependents can ask
 * for the contract type rather than a concrete activity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SecretaryContract;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SecretaryModule {

    private SecretaryContract.View mView;

    public SecretaryModule(SecretaryContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SecretaryContract.View provideView() {
        return mView;
    }
}
