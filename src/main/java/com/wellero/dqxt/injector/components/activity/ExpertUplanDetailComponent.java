/*
 * Declares a Dagger component whose single inject method fills an UPlanDetailActivity from
 * ExpertHttpModule and ExpertUplanDetailModule bindings.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ExpertUplanDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.UPlanDetailActivity;

import dagger.Component;

@Component(modules = {ExpertHttpModule.class, ExpertUplanDetailModule.class})
public interface ExpertUplanDetailComponent {
    void inject(UPlanDetailActivity upPlanDetailActivity);
}
