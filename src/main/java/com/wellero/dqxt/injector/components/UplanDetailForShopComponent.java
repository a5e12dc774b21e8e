/*
 * Per-activity Dagger component for UplanDetailForShopActivity; it reuses UplanDetailModule with
 * PlanactHttpModule, so that module's bindings must suit this activity as well as
 * UplanDetailActivity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.UplanDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UplanDetailForShopActivity;

import dagger.Component;

@PerActivity
@Component(modules = {UplanDetailModule.class, PlanactHttpModule.class})
public interface UplanDetailForShopComponent {
    void inject(UplanDetailForShopActivity activity);
}
