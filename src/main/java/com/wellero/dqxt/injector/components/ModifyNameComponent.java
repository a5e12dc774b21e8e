/*
 * Declares the PerActivity component that injects ModifyNameActivity, resolving its injected
 * fields from ModifyNameModule together with UserHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ModifyNameModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.ModifyNameActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ModifyNameModule.class, UserHttpModule.class})
public interface ModifyNameComponent {
    void inject(ModifyNameActivity modifyNameActivity);
}
