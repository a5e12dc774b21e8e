/*
 * A fragment-scoped Dagger graph is built from SecretaryModule and DatumHttpModule, and inject
 * fills the @Inject members of SecrataryListFragment. PerFragment bindings are shared within one
 * component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.secretary.SecrataryListFragment;

import dagger.Component;

@PerFragment
@Component(modules = {SecretaryModule.class, DatumHttpModule.class})
public interface SecretaryActComponent {

    void inject(SecrataryListFragment secrataryListFragment);

}
