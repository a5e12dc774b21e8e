/*
 * Builds EconomicTestPresenter instances from a contract-view provider and a model provider. Both
 * are resolved again on every get call.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.contract.EconomicTestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EconomicTestPresenter_Factory implements Factory<EconomicTestPresenter> {
  private final Provider<EconomicTestContract.View> viewProvider;
  private final Provider<MaturityModel> maturityModelProvider;

  public EconomicTestPresenter_Factory(Provider<EconomicTestContract.View> viewProvider,
      Provider<MaturityModel> maturityModelProvider) {
    this.viewProvider = viewProvider;
    this.maturityModelProvider = maturityModelProvider;
  }

  @Override
  public EconomicTestPresenter get() {
    // Construction here has no side effects, because EconomicTestPresenter only stores its two
    // arguments.
    return new EconomicTestPresenter(viewProvider.get(), maturityModelProvider.get());
  }

  public static Factory<EconomicTestPresenter> create(
      Provider<EconomicTestContract.View> viewProvider,
      Provider<MaturityModel> maturityModelProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new EconomicTestPresenter_Factory(viewProvider, maturityModelProvider);
  }
}
