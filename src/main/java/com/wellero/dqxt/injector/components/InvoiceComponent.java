/*
 * PerActivity Dagger component whose inject method fills InvoiceActivity's injected members using
 * bindings from InvoiceModule and PlanactHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.InvoiceModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;

import dagger.Component;

@PerActivity
@Component(modules = {InvoiceModule.class, PlanactHttpModule.class})
public interface InvoiceComponent {
    void inject(InvoiceActivity activity);
}
