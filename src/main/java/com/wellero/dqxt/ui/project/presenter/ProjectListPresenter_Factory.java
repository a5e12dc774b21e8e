/*
 * Builds ProjectListPresenter instances from two providers, one for the list activity and one for
 * the model. Each get call asks both providers for a value and constructs a new presenter, and
 * that presenter sends both the rank list and the first project page requests.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListPresenter_Factory implements Factory<ProjectListPresenter> {
  private final Provider<ProjectListActivity> mViewProvider;

  private final Provider<ProjectModel> mModelProvider;

  public ProjectListPresenter_Factory(Provider<ProjectListActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProjectListPresenter get() {
    return new ProjectListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ProjectListPresenter> create(Provider<ProjectListActivity> mViewProvider, Provider<ProjectModel> mModelProvider) {
    return new ProjectListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
