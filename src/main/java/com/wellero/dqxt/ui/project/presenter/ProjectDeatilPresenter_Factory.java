/*
 * Builds ProjectDeatilPresenter instances from two providers, one for the detail activity and one
 * for the model. Each get call asks both providers for a value and constructs a new presenter, and
 * that presenter starts its detail request right away.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDeatilPresenter_Factory implements Factory<ProjectDeatilPresenter> {
  private final Provider<ProjectDetailActivity> mViewProvider;

  private final Provider<ProjectModel> mModelProvider;

  public ProjectDeatilPresenter_Factory(Provider<ProjectDetailActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProjectDeatilPresenter get() {
    return new ProjectDeatilPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ProjectDeatilPresenter> create(Provider<ProjectDetailActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    return new ProjectDeatilPresenter_Factory(mViewProvider, mModelProvider);
  }
}
