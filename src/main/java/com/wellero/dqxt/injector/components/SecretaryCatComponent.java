/*
 * Dagger builds an activity-scoped graph from SecretaryCatModule and DatumHttpModule, and inject
 * fills the @Inject members of SecretaryCatActivity. Scoped objects are created once per component
 * instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SecretaryCatModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SecretaryCatActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SecretaryCatModule.class,DatumHttpModule.class})
public interface SecretaryCatComponent {

    void inject(SecretaryCatActivity secretaryCatActivity);

}
