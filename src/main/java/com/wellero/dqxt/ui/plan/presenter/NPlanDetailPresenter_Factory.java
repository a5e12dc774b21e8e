/*
 * Dagger factory that builds NPlanDetailPresenter from a provider of the view interface and a
 * provider of PlanctModel, so the presenter depends on UplanDetailContract.View rather than on a
 * concrete screen.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.contract.UplanDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPlanDetailPresenter_Factory implements Factory<NPlanDetailPresenter> {
  private final Provider<UplanDetailContract.View> viewProvider;
  private final Provider<PlanctModel> modelProvider;

  public NPlanDetailPresenter_Factory(
      Provider<UplanDetailContract.View> viewProvider, Provider<PlanctModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NPlanDetailPresenter get() {
    // Each get call builds a new presenter from the values the providers return at that moment.
    return new NPlanDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<NPlanDetailPresenter> create(
      Provider<UplanDetailContract.View> viewProvider, Provider<PlanctModel> modelProvider) {
    return new NPlanDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
