/*
 * Builds MatchPresenter instances from two providers, one for the fragment and one for the model.
 * Each get call asks both providers for a value and constructs a new presenter, and that presenter
 * starts its load request inside its constructor.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.fragment.detail.MatchFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchPresenter_Factory implements Factory<MatchPresenter> {
  private final Provider<MatchFragment> mViewProvider;

  private final Provider<ProjectModel> mModelProvider;

  public MatchPresenter_Factory(Provider<MatchFragment> mViewProvider, Provider<ProjectModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MatchPresenter get() {
    return new MatchPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<MatchPresenter> create(Provider<MatchFragment> mViewProvider, Provider<ProjectModel> mModelProvider) {
    return new MatchPresenter_Factory(mViewProvider, mModelProvider);
  }
}
