/*
 * This unscoped Dagger component pairs ProjectModule with ProjectNewModule, and inject supplies
 * the @Inject members of ProjectActivity. Only unscoped bindings can be used here.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectActivity;

import dagger.Component;

@Component(modules = {ProjectModule.class, ProjectNewModule.class})
public interface ProjectComponent {
    void inject(ProjectActivity projectActivity);
}
