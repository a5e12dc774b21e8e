/*
 * Builds EconomicResultPresenter instances from a view provider and a model provider. The static
 * create method wraps both providers in a new factory.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.EconomicResultActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EconomicResultPresenter_Factory implements Factory<EconomicResultPresenter> {
  private final Provider<EconomicResultActivity> viewProvider;
  private final Provider<MaturityModel> modelProvider;

  public EconomicResultPresenter_Factory(Provider<EconomicResultActivity> viewProvider,
      Provider<MaturityModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EconomicResultPresenter get() {
    // Every get call creates a new presenter, and each one immediately issues its own detail
    // request.
    return new EconomicResultPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<EconomicResultPresenter> create(
      Provider<EconomicResultActivity> viewProvider, Provider<MaturityModel> modelProvider) {
    return new EconomicResultPresenter_Factory(viewProvider, modelProvider);
  }
}
