/*
 * Declares the PerActivity component for LoginActivity, whose only binding source is LoginModule;
 * inject fills the activity's injected members.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.LoginModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.login.LoginActivity;

import dagger.Component;

@PerActivity
@Component(modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

}
