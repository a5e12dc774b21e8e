/*
 * Per-activity Dagger component that injects UplanDetailActivity from UplanDetailModule and
 * PlanactHttpModule; UplanDetailForShopComponent lists the same two modules for a different
 * activity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.UplanDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UplanDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {UplanDetailModule.class, PlanactHttpModule.class})
public interface UplanDetailComponent {
    void inject(UplanDetailActivity activity);

}
