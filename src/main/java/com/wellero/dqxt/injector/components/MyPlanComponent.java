/*
 * Dagger assembles a PerFragment-scoped graph from PlanactHttpModule and MyPlanModule, and inject
 * populates the @Inject members of PlanActivity from it.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.MyPlanModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.plan.PlanActivity;

import dagger.Component;

@PerFragment
@Component(modules = {PlanactHttpModule.class,MyPlanModule.class})
public interface MyPlanComponent {

    void inject(PlanActivity planActivity);
}
