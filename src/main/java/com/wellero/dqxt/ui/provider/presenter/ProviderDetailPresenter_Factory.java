/*
 * Supplies ProviderDetailPresenter for dependency injection, taking an ExpertModel and a detail
 * view from its two providers on each get(). The presenter's constructor starts its request, so
 * every get() also starts a new detail fetch; create() wraps the two providers in a new factory.
 */
package com.wellero.dqxt.ui.provider.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.ProviderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderDetailPresenter_Factory implements Factory<ProviderDetailPresenter> {
  private final Provider<ExpertModel> modelProvider;
  private final Provider<ProviderDetailContract.View> viewProvider;

  public ProviderDetailPresenter_Factory(
      Provider<ExpertModel> modelProvider, Provider<ProviderDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProviderDetailPresenter get() {
    return new ProviderDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<ProviderDetailPresenter> create(
      Provider<ExpertModel> modelProvider, Provider<ProviderDetailContract.View> viewProvider) {
    return new ProviderDetailPresenter_Factory(modelProvider, viewProvider);
  }
}
