/*
 * Dagger factory that builds a ProjectReportedListPrensenter from a model provider and a view
 * provider. Each get() call creates a new presenter, which registers with the view's page helper
 * and requests page 1.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportedListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectReportedListPrensenter_Factory implements Factory<ProjectReportedListPrensenter> {
  private final Provider<ProjectReportModel> modelProvider;
  private final Provider<ProjectReportedListActivity> viewProvider;

  public ProjectReportedListPrensenter_Factory(
      Provider<ProjectReportModel> modelProvider,
      Provider<ProjectReportedListActivity> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProjectReportedListPrensenter get() {
    // The arguments follow the constructor's order, model first and then view, which is the
    // reverse of the other report factories.
    return new ProjectReportedListPrensenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<ProjectReportedListPrensenter> create(
      Provider<ProjectReportModel> modelProvider,
      Provider<ProjectReportedListActivity> viewProvider) {
    return new ProjectReportedListPrensenter_Factory(modelProvider, viewProvider);
  }
}
