/*
 * Dagger module that returns the ProjectReportActivity it was built with whenever the component
 * asks for that type; the binding has no scope annotation.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.report.ProjectReportActivity;

import dagger.Provides;

@dagger.Module
public class ProjectReportModule {
    private ProjectReportActivity view;

    public ProjectReportModule(ProjectReportActivity view) {
        this.view = view;
    }

    @Provides
    public ProjectReportActivity provideView() {
        return view;
    }
}
