/*
 * Injects SolutionListActivity from SolutionListModule and ExpertHttpModule, with no scope
 * annotation.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.SolutionListModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.provider.SolutionListActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerSolutionListComponent.
 */
@Component(modules = {SolutionListModule.class, ExpertHttpModule.class})
public interface SolutionListComponent {
    // Fills the activity's members; this unscoped component cannot resolve scoped bindings.
    void inject(SolutionListActivity activity);
}
