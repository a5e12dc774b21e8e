/*
 * Declares a per-activity Dagger component that pairs BuyPlanModule with PlanactHttpModule and
 * fills the dependencies of a BuyUplanActivity when inject is called.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.BuyPlanModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;

import dagger.Component;

@PerActivity
@Component(modules = {BuyPlanModule.class, PlanactHttpModule.class})
public interface BuyPlanComponent {

    void inject(BuyUplanActivity buyUplanActivity);

}
