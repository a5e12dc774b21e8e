/*
 * Dagger Factory for MaturityTestResultPresenter that wires the test-result activity and a
 * MaturityModel from providers. The providers are kept as they are and consulted only inside get.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityTestResultActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityTestResultPresenter_Factory implements Factory<MaturityTestResultPresenter> {
  private final Provider<MaturityTestResultActivity> mViewProvider;

  private final Provider<MaturityModel> mModelProvider;

  public MaturityTestResultPresenter_Factory(
      Provider<MaturityTestResultActivity> mViewProvider,
      Provider<MaturityModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MaturityTestResultPresenter get() {  
    return new MaturityTestResultPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Returns a new factory bound to the two providers, just as the constructor would.
   */
  public static Factory<MaturityTestResultPresenter> create(Provider<MaturityTestResultActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {  
    return new MaturityTestResultPresenter_Factory(mViewProvider, mModelProvider);
  }
}
