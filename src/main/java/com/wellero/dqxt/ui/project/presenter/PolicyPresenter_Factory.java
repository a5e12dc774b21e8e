/*
 * Builds PolicyPresenter instances from two providers, one for the fragment and one for the model.
 * Each get call asks both providers for a value and constructs a new presenter, and that presenter
 * starts its detail request inside its constructor.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.fragment.detail.PolicyFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyPresenter_Factory implements Factory<PolicyPresenter> {
  private final Provider<PolicyFragment> mViewProvider;

  private final Provider<ProjectModel> mModelProvider;

  public PolicyPresenter_Factory(Provider<PolicyFragment> mViewProvider, Provider<ProjectModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public PolicyPresenter get() {
    return new PolicyPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<PolicyPresenter> create(Provider<PolicyFragment> mViewProvider, Provider<ProjectModel> mModelProvider) {
    return new PolicyPresenter_Factory(mViewProvider, mModelProvider);
  }
}
