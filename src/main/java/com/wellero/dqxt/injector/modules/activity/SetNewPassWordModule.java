/*
 * Dagger module that holds the password-setting activity passed to its constructor and hands that
 * same instance to the graph whenever the activity type is requested.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;

import dagger.Provides;

@dagger.Module
public class SetNewPassWordModule {
    private final SetNewPassWordActivity mView;

    public SetNewPassWordModule( SetNewPassWordActivity view ) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public SetNewPassWordActivity provideView( ) {
        return mView;
    }

}
