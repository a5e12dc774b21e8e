/*
 * Dagger merges PlanactHttpModule with OrderListModule into an activity-scoped graph, and inject
 * hands OrderListActivity its @Inject dependencies from those bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.OrderListModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.mall.OrderListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PlanactHttpModule.class,OrderListModule.class})
public interface OrderListComponent {
    void inject(OrderListActivity orderListActivity);
}
