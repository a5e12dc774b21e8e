/*
 * This unscoped Dagger component pairs ProjectDetailModule with ProjectNewModule, and inject
 * supplies the @Inject members of ProjectDetailActivity. Every binding it provides must be
 * unscoped.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectDetailModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import dagger.Component;

@Component(modules = {ProjectDetailModule.class, ProjectNewModule.class})
public interface ProjectDetailComponent {
    void inject(ProjectDetailActivity projectDetailActivity);
}
