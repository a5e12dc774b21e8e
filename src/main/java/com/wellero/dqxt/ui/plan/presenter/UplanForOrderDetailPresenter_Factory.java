/*
 * Creates UplanForOrderDetailPresenter instances for Dagger from a provider for the order-detail
 * activity and a provider for PlanctModel. Every get call builds a new presenter from fresh
 * provider reads.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.UplanDetailForOrderActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UplanForOrderDetailPresenter_Factory implements Factory<UplanForOrderDetailPresenter> {
  private final Provider<UplanDetailForOrderActivity> viewProvider;

  private final Provider<PlanctModel> modelProvider;

  public UplanForOrderDetailPresenter_Factory(
      Provider<UplanDetailForOrderActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UplanForOrderDetailPresenter get() {
    // The view provider is read before the model provider.
    return new UplanForOrderDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point used to obtain this factory, returned as the Factory interface.
   */
  public static Factory<UplanForOrderDetailPresenter> create(
      Provider<UplanDetailForOrderActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    return new UplanForOrderDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
