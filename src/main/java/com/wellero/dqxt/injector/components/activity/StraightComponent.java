/*
 * Unscoped Dagger component that fills StraightActivity from StraightHttpModule and
 * StraightModule.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.StraightModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.StraightActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerStraightComponent.
 */
@Component(modules = {StraightHttpModule.class, StraightModule.class})
public interface StraightComponent {
    // Injects the activity; the order of modules in the annotation does not change which bindings
    // are found.
    void inject(StraightActivity activity);
}
