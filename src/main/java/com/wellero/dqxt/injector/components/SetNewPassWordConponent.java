/*
 * Dagger component with per-activity scope that fills the injectable members of
 * SetNewPassWordActivity from bindings in SetNewPassWordModule and AccountModule when inject is
 * called.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SetNewPassWordModule.class,AccountModule.class})
public interface SetNewPassWordConponent {
    void inject(SetNewPassWordActivity activity);
}
