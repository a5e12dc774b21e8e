/*
 * Dagger combines PlanLearnModule and PlanactHttpModule into an activity-scoped graph, and inject
 * supplies the @Inject members of PlanLearnActivity from it.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.PlanLearnActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PlanLearnModule.class, PlanactHttpModule.class})
public interface PlanLearnConponent {

    void inject(PlanLearnActivity planLearnActivity);
}
