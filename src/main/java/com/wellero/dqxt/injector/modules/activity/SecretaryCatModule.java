/*
 * Dagger module that supplies the SecretaryCatActivity passed to its constructor to any injection
 * point in its component asking for that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SecretaryCatActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SecretaryCatModule {

    private SecretaryCatActivity mView;

    public SecretaryCatModule(SecretaryCatActivity mView) {
        this.mView = mView;
    }

    @Provides
    public SecretaryCatActivity provideView() {
        return mView;
    }
}
