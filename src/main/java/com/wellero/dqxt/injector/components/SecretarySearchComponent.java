/*
 * Dagger builds an activity-scoped graph from SecretarySearchModule and DatumHttpModule, and
 * inject fills the @Inject members of SecretarySearchActivity. PerActivity bindings are created
 * once per component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SecretarySearchModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SecretarySearchActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SecretarySearchModule.class,DatumHttpModule.class})
public interface SecretarySearchComponent {

    void inject(SecretarySearchActivity secretarySearchActivity);

}
