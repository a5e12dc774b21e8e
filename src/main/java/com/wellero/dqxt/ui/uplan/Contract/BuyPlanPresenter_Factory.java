/*
 * Dagger factory for BuyPlanPresenter. Each get() pulls a view and a model from the two providers
 * and calls the injected constructor, so every call builds a new presenter, and that constructor
 * starts a new order creation.
 */
package com.wellero.dqxt.ui.uplan.Contract;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPlanPresenter_Factory implements Factory<BuyPlanPresenter> {
  private final Provider<BuyUplanActivity> viewProvider;

  private final Provider<PlanctModel> modelProvider;

  public BuyPlanPresenter_Factory(
      Provider<BuyUplanActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyPlanPresenter get() {
    return new BuyPlanPresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory instance.
   */
  public static Factory<BuyPlanPresenter> create(
      Provider<BuyUplanActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    return new BuyPlanPresenter_Factory(viewProvider, modelProvider);
  }
}
