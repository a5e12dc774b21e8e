package com.wellero.dqxt.ui.provider.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.SolutionDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SolutionDetailPresenter for dependency injection, taking a SolutionDetailContract view
 * and an ExpertModel from its providers on each get(). It passes them view first and model second,
 * the reverse of the provider detail factory's order. create() wraps both providers in a new
 * factory.
 */
public final class SolutionDetailPresenter_Factory implements Factory<SolutionDetailPresenter> {
  private final Provider<SolutionDetailContract.View> mViewProvider;
  private final Provider<ExpertModel> mModelProvider;

  public SolutionDetailPresenter_Factory(
      Provider<SolutionDetailContract.View> mViewProvider,
      Provider<ExpertModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public SolutionDetailPresenter get() {
    return new SolutionDetailPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<SolutionDetailPresenter> create(
      Provider<SolutionDetailContract.View> mViewProvider,
      Provider<ExpertModel> mModelProvider) {
    return new SolutionDetailPresenter_Factory(mViewProvider, mModelProvider);
  }
}
