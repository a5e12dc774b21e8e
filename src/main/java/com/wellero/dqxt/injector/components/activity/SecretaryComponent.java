/*
 * Injects SecretaryActivityT from SecretaryModule and DatumHttpModule; the component declares no
 * scope.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.secretary.SecretaryActivityT;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerSecretaryComponent.
 */
@Component(modules = {SecretaryModule.class, DatumHttpModule.class})
public interface SecretaryComponent {
    // Fills the activity's injectable members; call it once the activity instance exists.
    void inject(SecretaryActivityT activityT);
}
