/*
 * This fragment-scoped Dagger component uses SecretaryModule and DatumHttpModule, the same pair as
 * SecretaryActComponent, and declares no inject or provision methods.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = {SecretaryModule.class, DatumHttpModule.class})
public interface SecretaryComponent {
}
