package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertHomeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ExpertHomePresenter; every get call starts new banner and recommendation requests.
 */
public final class ExpertHomePresenter_Factory implements Factory<ExpertHomePresenter> {
  private final Provider<ExpertHomeFragment> mViewProvider;

  private final Provider<ExpertModel> expertModelProvider;

  public ExpertHomePresenter_Factory(
      Provider<ExpertHomeFragment> mViewProvider, Provider<ExpertModel> expertModelProvider) {
    this.mViewProvider = mViewProvider;
    this.expertModelProvider = expertModelProvider;
  }

  @Override
  public ExpertHomePresenter get() {
    // Creates a new presenter on each call, without caching.
    return new ExpertHomePresenter(mViewProvider.get(), expertModelProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static Factory<ExpertHomePresenter> create(
      Provider<ExpertHomeFragment> mViewProvider, Provider<ExpertModel> expertModelProvider) {
    return new ExpertHomePresenter_Factory(mViewProvider, expertModelProvider);
  }
}
