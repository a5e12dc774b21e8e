/*
 * Dagger factory that builds a ProjectReportListPrensenter from a view provider and a model
 * provider. Each get() call creates a new presenter, and because its constructor loads data, each
 * call also starts a list request.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectReportListPrensenter_Factory implements Factory<ProjectReportListPrensenter> {
  private final Provider<ProjectReportListActivity> viewProvider;
  private final Provider<ProjectReportModel> modelProvider;

  public ProjectReportListPrensenter_Factory(
      Provider<ProjectReportListActivity> viewProvider,
      Provider<ProjectReportModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectReportListPrensenter get() {
    // The arguments follow the constructor's order, view first and then model.
    return new ProjectReportListPrensenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ProjectReportListPrensenter> create(
      Provider<ProjectReportListActivity> viewProvider,
      Provider<ProjectReportModel> modelProvider) {
    return new ProjectReportListPrensenter_Factory(viewProvider, modelProvider);
  }
}
