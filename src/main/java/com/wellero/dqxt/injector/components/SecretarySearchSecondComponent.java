/*
 * Dagger builds an activity-scoped graph from SecretarySearchSecondModule and DatumHttpModule, and
 * inject fills the @Inject members of SecretarySearchSecondActivity. PerActivity bindings are
 * created once per component instance and reused.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SecretarySearchSecondModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SecretarySearchSecondActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SecretarySearchSecondModule.class,DatumHttpModule.class})
public interface SecretarySearchSecondComponent {

    void inject(SecretarySearchSecondActivity secretarySearchSecondActivity);

}
