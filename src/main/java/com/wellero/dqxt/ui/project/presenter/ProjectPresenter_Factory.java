/*
 * Builds ProjectPresenter instances from two providers, one for the activity and one for the
 * model. Each get call asks both providers for a value and constructs a new presenter, and that
 * presenter requests the hot list inside its constructor.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  private final Provider<ProjectActivity> mViewProvider;

  private final Provider<ProjectModel> mModelProvider;

  public ProjectPresenter_Factory(Provider<ProjectActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProjectPresenter get() {
    return new ProjectPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ProjectPresenter> create(Provider<ProjectActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    return new ProjectPresenter_Factory(mViewProvider, mModelProvider);
  }
}
