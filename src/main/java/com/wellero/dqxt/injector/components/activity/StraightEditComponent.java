/*
 * Injects StraightEditActivity from its edit module and the same straight HTTP module that
 * StraightComponent uses.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.StraightEditModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.StraightEditActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerStraightEditComponent.
 */
@Component(modules = {StraightEditModule.class, StraightHttpModule.class})
public interface StraightEditComponent {
    // Fills the activity's injectable members; no scope is declared here.
    void inject(StraightEditActivity activity);
}
