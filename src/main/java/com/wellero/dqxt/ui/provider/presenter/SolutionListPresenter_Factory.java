package com.wellero.dqxt.ui.provider.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.SolutionListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SolutionListPresenter for dependency injection, taking a SolutionListContract view and an
 * ExpertModel from its providers on each get() and passing them view first, model second. Every
 * get() yields a new presenter, and create() wraps both providers in a new factory.
 */
public final class SolutionListPresenter_Factory implements Factory<SolutionListPresenter> {
  private final Provider<SolutionListContract.View> mViewProvider;
  private final Provider<ExpertModel> mModelProvider;

  public SolutionListPresenter_Factory(
      Provider<SolutionListContract.View> mViewProvider,
      Provider<ExpertModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public SolutionListPresenter get() {
    return new SolutionListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<SolutionListPresenter> create(
      Provider<SolutionListContract.View> mViewProvider,
      Provider<ExpertModel> mModelProvider) {
    return new SolutionListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
