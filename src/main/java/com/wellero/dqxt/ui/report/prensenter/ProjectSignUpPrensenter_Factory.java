/*
 * Dagger factory that builds a ProjectSignUpPrensenter from a view provider and a model provider.
 * Each get() call creates a new presenter, which sends nothing until apply is called.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSignUpPrensenter_Factory implements Factory<ProjectSignUpPrensenter> {
  private final Provider<ProjectSignUpActivity> viewProvider;
  private final Provider<ProjectReportModel> modelProvider;

  public ProjectSignUpPrensenter_Factory(
      Provider<ProjectSignUpActivity> viewProvider,
      Provider<ProjectReportModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectSignUpPrensenter get() {
    // The arguments follow the constructor's order, view first and then model.
    return new ProjectSignUpPrensenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ProjectSignUpPrensenter> create(
      Provider<ProjectSignUpActivity> viewProvider,
      Provider<ProjectReportModel> modelProvider) {
    return new ProjectSignUpPrensenter_Factory(viewProvider, modelProvider);
  }
}
