/*
 * Dagger builds an activity-scoped graph from ProjectReportedListModule and ProjectHttpModule, and
 * inject fills the @Inject members of ProjectReportedListActivity. PerActivity bindings are
 * created once per component instance and reused afterward.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectReportedListModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.report.ProjectReportedListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ProjectReportedListModule.class,ProjectHttpModule.class})
public interface ProjectReportedListComponent {
    void inject(ProjectReportedListActivity projectReportedListActivity);
}
