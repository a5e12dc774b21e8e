/*
 * Builds a LoginPresenter around the LoginActivity given at construction instead of binding the
 * activity itself.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.presenter.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private final LoginActivity mView;

    public LoginModule(LoginActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public LoginPresenter provideLoginPresenter(){
        // Constructs a new presenter on each call, and each one wraps the same stored activity.
        return new LoginPresenter(mView);
    }
}
