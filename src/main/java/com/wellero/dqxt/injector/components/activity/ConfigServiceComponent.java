/*
 * Unscoped Dagger component that injects ConfigServiceActivity using ConfigServiceModule together
 * with TestHttpModule, so the activity's dependencies come from those two modules.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ConfigServiceModule;
import com.wellero.dqxt.injector.modules.http.TestHttpModule;
import com.wellero.dqxt.ui.account.config.ConfigServiceActivity;

import dagger.Component;

@Component(modules = {ConfigServiceModule.class, TestHttpModule.class})
public interface ConfigServiceComponent {
    void inject(ConfigServiceActivity activity);
}
