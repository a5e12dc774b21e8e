/*
 * Per-fragment Dagger component that fills VerificaitonFragment's injectable members from
 * VerificationModule and RegistHttpModule when inject is called with the fragment.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.VerificationModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import dagger.Component;

@PerFragment
@Component(modules = {VerificationModule.class, RegistHttpModule.class})
public interface VerificationComponent {
    void inject(VerificaitonFragment fragment);
}
