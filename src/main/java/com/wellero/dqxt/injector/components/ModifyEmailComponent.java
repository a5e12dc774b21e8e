/*
 * PerActivity component for ModifyEmailActivity whose inject method populates the activity's
 * injected members from ModifyEmailModule and UserHttpModule bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ModifyEmailModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ModifyEmailModule.class, UserHttpModule.class})
public interface ModifyEmailComponent {
    void inject(ModifyEmailActivity modifyEmailActivity);
}
