/*
 * Injects ProviderDetailActivity from ProviderDetailModule and the expert HTTP module, with no
 * scope declared.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ProviderDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.provider.ProviderDetailActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerProviderDetailComponent.
 */
@Component(modules = {ProviderDetailModule.class, ExpertHttpModule.class})
public interface ProviderDetailComponent {
    // Assigns the activity's members; since the component carries no scope, no scoped binding may
    // reach it.
    void inject(ProviderDetailActivity activity);
}
