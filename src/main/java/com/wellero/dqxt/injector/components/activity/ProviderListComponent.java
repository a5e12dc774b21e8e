/*
 * Unscoped Dagger component that gives ProviderListActivity its dependencies from its module and
 * ExpertHttpModule.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ProviderListModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.provider.ProviderListActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerProviderListComponent.
 */
@Component(modules = {ProviderListModule.class, ExpertHttpModule.class})
public interface ProviderListComponent {
    // Injects the list activity; its injectable members are unset until this call.
    void inject(ProviderListActivity activity);
}
