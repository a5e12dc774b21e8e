/*
 * Dagger builds an activity-scoped graph from MyDemandListModule and DemandHttpModule, and inject
 * fills the @Inject members of MyDemandListActivty from that graph.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MyDemandListModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.demand.MyDemandListActivty;

import dagger.Component;

@PerActivity
@Component(modules = {MyDemandListModule.class, DemandHttpModule.class})
public interface MyDemandListComponent {
    void inject(MyDemandListActivty activty);
}
