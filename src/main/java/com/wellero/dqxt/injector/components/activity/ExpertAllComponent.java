/*
 * Declares a Dagger component whose only method injects an ExpertAllActivity, using bindings from
 * ExpertHttpModule, ExpertAllModule and DatumHttpModule together.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ExpertAllModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.ExpertAllActivity;

import dagger.Component;

/**
 * 企业--全部专家
 */
@Component(modules = {ExpertHttpModule.class, ExpertAllModule.class, DatumHttpModule.class})
public interface ExpertAllComponent {
    void inject(ExpertAllActivity expertAllActivity);
}
