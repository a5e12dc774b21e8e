/*
 * Builds MaturityTestPresenter instances from a contract-view provider and a model provider. Both
 * are resolved on every get call.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.contract.MaturityTestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityTestPresenter_Factory implements Factory<MaturityTestPresenter> {
  private final Provider<MaturityTestContract.View> viewProvider;
  private final Provider<MaturityModel> maturityModelProvider;

  public MaturityTestPresenter_Factory(Provider<MaturityTestContract.View> viewProvider,
      Provider<MaturityModel> maturityModelProvider) {
    this.viewProvider = viewProvider;
    this.maturityModelProvider = maturityModelProvider;
  }

  @Override
  public MaturityTestPresenter get() {
    // The constructor calls an empty getDetail, so this creates the presenter without starting any
    // request.
    return new MaturityTestPresenter(viewProvider.get(), maturityModelProvider.get());
  }

  public static Factory<MaturityTestPresenter> create(
      Provider<MaturityTestContract.View> viewProvider,
      Provider<MaturityModel> maturityModelProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new MaturityTestPresenter_Factory(viewProvider, maturityModelProvider);
  }
}
