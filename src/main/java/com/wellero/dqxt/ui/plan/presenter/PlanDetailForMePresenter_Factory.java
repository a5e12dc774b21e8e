/*
 * Factory that builds a PlanDetailForMePresenter from a view provider and a PlanctModel provider.
 * Each get call asks both providers for a value and constructs a new presenter, so nothing is
 * cached here; create is a static shorthand for the constructor.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.UplanDetailForMeActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailForMePresenter_Factory
    implements Factory<PlanDetailForMePresenter> {
  private final Provider<UplanDetailForMeActivity> viewProvider;

  private final Provider<PlanctModel> planctModelProvider;

  public PlanDetailForMePresenter_Factory(
      Provider<UplanDetailForMeActivity> viewProvider,
      Provider<PlanctModel> planctModelProvider) {
    this.viewProvider = viewProvider;
    this.planctModelProvider = planctModelProvider;
  }

  /**
   * Whether presenters share a view or model depends only on the providers handed in.
   */
  @Override
  public PlanDetailForMePresenter get() {
    return new PlanDetailForMePresenter(viewProvider.get(), planctModelProvider.get());
  }

  public static Factory<PlanDetailForMePresenter> create(
      Provider<UplanDetailForMeActivity> viewProvider,
      Provider<PlanctModel> planctModelProvider) {
    return new PlanDetailForMePresenter_Factory(viewProvider, planctModelProvider);
  }
}
