/*
 * Dagger module supplying the ProjectReportedListActivity given at construction; provideView is
 * scoped @PerActivity, so a component of that scope hands out one shared instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.report.ProjectReportedListActivity;

import dagger.Provides;

@dagger.Module
public class ProjectReportedListModule {

    private ProjectReportedListActivity mView;

    public ProjectReportedListModule(ProjectReportedListActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public ProjectReportedListActivity provideView() {
        return mView;
    }
}
