/*
 * Dagger builds an activity-scoped graph from ProjectHttpModule and ProjectReportModule, and
 * inject fills the @Inject members of ProjectReportActivity. Scoped objects live as long as one
 * component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectReportModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.report.ProjectReportActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ProjectHttpModule.class, ProjectReportModule.class})
public interface ProjectReportComponent {
    void inject(ProjectReportActivity projectReportActivity);
}
