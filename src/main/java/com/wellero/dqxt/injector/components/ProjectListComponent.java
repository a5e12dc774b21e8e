/*
 * This unscoped Dagger component pairs ProjectListModule with ProjectNewModule, and inject
 * supplies the @Inject members of ProjectListActivity. Every binding it provides must be unscoped.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectListModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectListActivity;

import dagger.Component;

@Component(modules = {ProjectListModule.class, ProjectNewModule.class})
public interface ProjectListComponent {
    void inject(ProjectListActivity projectListActivity);
}
