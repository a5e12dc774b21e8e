/*
 * Declares the Dagger component that injects DemandDetailActivity, drawing bindings from
 * DemandDetailModule and DemandHttpModule, with PerActivity bindings cached for one component
 * instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.DemandDetailModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.demand.DemandDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {DemandDetailModule.class, DemandHttpModule.class})
public interface DemandDetailComponet {
    void inject(DemandDetailActivity activity);
}
