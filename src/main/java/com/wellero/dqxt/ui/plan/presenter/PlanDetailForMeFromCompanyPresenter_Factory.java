/*
 * Dagger factory for PlanDetailForMeFromCompanyPresenter. That presenter starts its network
 * request in its constructor, so each get call both builds a presenter and sends a plan detail
 * request.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.UPlanDetailForMeFromCompanyPubActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailForMeFromCompanyPresenter_Factory
    implements Factory<PlanDetailForMeFromCompanyPresenter> {
  private final Provider<UPlanDetailForMeFromCompanyPubActivity> viewProvider;
  private final Provider<PlanctModel> planctModelProvider;

  public PlanDetailForMeFromCompanyPresenter_Factory(
      Provider<UPlanDetailForMeFromCompanyPubActivity> viewProvider,
      Provider<PlanctModel> planctModelProvider) {
    this.viewProvider = viewProvider;
    this.planctModelProvider = planctModelProvider;
  }

  @Override
  public PlanDetailForMeFromCompanyPresenter get() {
    // Providers are queried in constructor order, the activity first and then PlanctModel.
    return new PlanDetailForMeFromCompanyPresenter(viewProvider.get(), planctModelProvider.get());
  }

  /**
   * create only stores the providers, and nothing is requested until get is called.
   */
  public static Factory<PlanDetailForMeFromCompanyPresenter> create(
      Provider<UPlanDetailForMeFromCompanyPubActivity> viewProvider,
      Provider<PlanctModel> planctModelProvider) {
    return new PlanDetailForMeFromCompanyPresenter_Factory(viewProvider, planctModelProvider);
  }
}
