/*
 * Builds ProjectEvaluationPresenter instances from two providers, one for the evaluation activity
 * and one for the model. Each get call asks both providers for a value and constructs a new
 * presenter, and that presenter starts its match list request inside its constructor.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectEvaluationPresenter_Factory implements Factory<ProjectEvaluationPresenter> {
  private final Provider<ProjectEvaluationActivity> mViewProvider;

  private final Provider<ProjectModel> mModelProvider;

  public ProjectEvaluationPresenter_Factory(Provider<ProjectEvaluationActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProjectEvaluationPresenter get() {
    return new ProjectEvaluationPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ProjectEvaluationPresenter> create(Provider<ProjectEvaluationActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    return new ProjectEvaluationPresenter_Factory(mViewProvider, mModelProvider);
  }
}
