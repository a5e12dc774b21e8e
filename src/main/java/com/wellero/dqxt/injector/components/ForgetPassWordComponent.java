/*
 * Declares the PerActivity component for ForgetPasswordActivity, drawing on three modules:
 * ForgetPassWordModule, AccountModule and RegistHttpModule. inject fills the activity's injected
 * members from their combined bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ForgetPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ForgetPassWordModule.class, AccountModule.class, RegistHttpModule.class})
public interface ForgetPassWordComponent {
    void inject(ForgetPasswordActivity activity);
}
