/*
 * Dagger factory that builds a ProjectReportPrensenter from a view provider and a model provider.
 * Each get() call creates a new presenter, and because its constructor loads data, each call also
 * requests the type list.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectReportPrensenter_Factory implements Factory<ProjectReportPrensenter> {
  private final Provider<ProjectReportActivity> viewProvider;
  private final Provider<ProjectReportModel> modelProvider;

  public ProjectReportPrensenter_Factory(
      Provider<ProjectReportActivity> viewProvider,
      Provider<ProjectReportModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectReportPrensenter get() {
    // The arguments follow the constructor's order, view first and then model.
    return new ProjectReportPrensenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ProjectReportPrensenter> create(
      Provider<ProjectReportActivity> viewProvider,
      Provider<ProjectReportModel> modelProvider) {
    return new ProjectReportPrensenter_Factory(viewProvider, modelProvider);
  }
}
