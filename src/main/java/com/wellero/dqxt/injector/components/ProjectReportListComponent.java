/*
 * Dagger builds an activity-scoped graph from ProjectReportListModule and ProjectHttpModule, and
 * inject fills the @Inject members of ProjectReportListActivity. Scoped objects are created once
 * per component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectReportListModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.report.ProjectReportListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ProjectReportListModule.class,ProjectHttpModule.class})
public interface ProjectReportListComponent {
    void inject(ProjectReportListActivity projectReportListActivity);
}
