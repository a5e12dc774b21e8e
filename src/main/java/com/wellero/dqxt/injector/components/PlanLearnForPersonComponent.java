/*
 * This component uses the same two modules as PlanLearnConponent but targets
 * PlanLearnFromExpertActivity. Because it is a separate component instance, its scoped objects are
 * not shared with that component.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.PlanLearnFromExpertActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PlanLearnModule.class,PlanactHttpModule.class})
public interface PlanLearnForPersonComponent {
    void inject(PlanLearnFromExpertActivity planLearnFromExpertActivity);
}
