/*
 * This unscoped Dagger component pairs ProjectEvaluationModule with ProjectNewModule, and inject
 * supplies the @Inject members of ProjectEvaluationActivity. Every binding it provides must be
 * unscoped.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectEvaluationModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import dagger.Component;

@Component(modules = {ProjectEvaluationModule.class, ProjectNewModule.class})
public interface ProjectEvaluationComponent {
    void inject(ProjectEvaluationActivity projectEvaluationActivity);
}
