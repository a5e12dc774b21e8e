/*
 * Dagger builds an activity-scoped graph from SearchDemandModule and DemandHttpModule, and inject
 * fills the @Inject members of SearchDemandActivity. Scoped objects are created once per component
 * instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SearchDemandModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.demand.SearchDemandActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SearchDemandModule.class, DemandHttpModule.class})
public interface SearchDemandComponent {

    void inject(SearchDemandActivity searchDemandActivity);
}
