/*
 * Dagger module that supplies the SecretarySearchSecondActivity given at construction; provideView
 * returns the instance stored in the field, without building anything new.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SecretarySearchSecondActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SecretarySearchSecondModule {

    private SecretarySearchSecondActivity mView;

    public SecretarySearchSecondModule(SecretarySearchSecondActivity mView) {
        this.mView = mView;
    }

    @Provides
    public SecretarySearchSecondActivity provideView() {
        return mView;
    }
}
