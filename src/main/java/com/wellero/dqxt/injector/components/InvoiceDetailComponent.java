/*
 * Declares the PerActivity component for InvoiceDetailActivity, combining PlanactHttpModule with
 * InvoiceDetailModule; inject populates the activity's injected members from those bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.InvoiceDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.InvoiceDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PlanactHttpModule.class, InvoiceDetailModule.class})
public interface InvoiceDetailComponent {
    void inject(InvoiceDetailActivity activity);
}
