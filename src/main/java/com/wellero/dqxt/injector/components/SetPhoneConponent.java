/*
 * Per-activity Dagger component for ModifyPhoneActivity; calling inject fills the activity's
 * injectable members from SetPhoneModule, RegistHttpModule and AccountModule, which together must
 * supply every dependency it requests.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SetPhoneModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SetPhoneModule.class, RegistHttpModule.class,AccountModule.class})
public interface SetPhoneConponent {
    void inject(ModifyPhoneActivity activity);

}
