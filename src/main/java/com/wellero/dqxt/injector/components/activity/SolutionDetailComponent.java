/*
 * Unscoped component that fills SolutionDetailActivity from its module and the expert HTTP module
 * also used by the provider components.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.SolutionDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.provider.SolutionDetailActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerSolutionDetailComponent.
 */
@Component(modules = {SolutionDetailModule.class, ExpertHttpModule.class})
public interface SolutionDetailComponent {
    // Assigns the activity's members; call it before they are used.
    void inject(SolutionDetailActivity activity);
}
