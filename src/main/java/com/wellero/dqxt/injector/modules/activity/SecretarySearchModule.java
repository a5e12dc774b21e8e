/*
 * Dagger module that supplies the SecretarySearchActivity passed to its constructor to any
 * injection point in its component asking for that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SecretarySearchActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SecretarySearchModule {

    private SecretarySearchActivity mView;

    public SecretarySearchModule(SecretarySearchActivity mView) {
        this.mView = mView;
    }

    @Provides
    public SecretarySearchActivity provideView() {
        return mView;
    }
}
