/*
 * Per-activity Dagger component that injects UplanDetailForMeActivity from UplanForMeModule and
 * PlanactHttpModule; the activity's injectable members are set during the inject call.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.UplanForMeModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UplanDetailForMeActivity;

import dagger.Component;

@PerActivity
@Component(modules = {UplanForMeModule.class, PlanactHttpModule.class})
public interface UplanForMeComponent {

    void inject(UplanDetailForMeActivity activity);
}
