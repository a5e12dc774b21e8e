/*
 * Builds ExpertListNewPresenter instances from a fragment provider and a model provider.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertListNewPresenter_Factory implements Factory<ExpertListNewPresenter> {
  private final Provider<ExpertListFragment> mViewProvider;

  private final Provider<ExpertModel> mModelProvider;

  public ExpertListNewPresenter_Factory(
      Provider<ExpertListFragment> mViewProvider, Provider<ExpertModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ExpertListNewPresenter get() {
    // Each call creates a new presenter. Its constructor takes the helper from the fragment and
    // starts loading page 1 at once, so the fragment must be ready to hand out its helper.
    return new ExpertListNewPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<ExpertListNewPresenter> create(
      Provider<ExpertListFragment> mViewProvider, Provider<ExpertModel> mModelProvider) {
    // Stores the providers without calling them; nothing is built or loaded until get() runs.
    return new ExpertListNewPresenter_Factory(mViewProvider, mModelProvider);
  }
}
