/*
 * Declares a PerActivity Dagger component whose inject method fills DemandListActivity's injected
 * members from DemandHttpModule and DemandListModule; module order in the annotation has no
 * effect.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.DemandListModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.demand.DemandListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {DemandHttpModule.class, DemandListModule.class})
public interface DemandListComponent {
    void inject(DemandListActivity activity);
}
