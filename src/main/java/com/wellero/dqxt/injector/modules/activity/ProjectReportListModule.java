/*
 * Dagger module supplying the ProjectReportListActivity passed to its constructor, with
 * provideView scoped @PerActivity so a component of that scope reuses one instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.report.ProjectReportListActivity;

import dagger.Provides;

@dagger.Module
public class ProjectReportListModule {

    private ProjectReportListActivity mView;

    public ProjectReportListModule(ProjectReportListActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public ProjectReportListActivity provideView() {
        return mView;
    }
}
