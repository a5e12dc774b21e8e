/*
 * Per-activity Dagger component that injects UplanDetailForOrderActivity, resolving its
 * dependencies from UplanForOrderDetailModule and PlanactHttpModule, the HTTP module also listed
 * by the other plan detail components.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.UplanForOrderDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UplanDetailForOrderActivity;

import dagger.Component;

/**
 * 查看已订阅
 */
@PerActivity
@Component(modules = {UplanForOrderDetailModule.class, PlanactHttpModule.class})
public interface UplanDetailForOrderComponent {
    void inject(UplanDetailForOrderActivity activity);
}
