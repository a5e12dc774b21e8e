/*
 * Fills the activity's presenter field: each injectMembers call asks the provider for a presenter
 * and hands it to the base activity's injector, which stores it in mPresenter.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanDetailForMeFromCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPlanDetailForMeFromCompanyPubActivity_MembersInjector
    implements MembersInjector<UPlanDetailForMeFromCompanyPubActivity> {
  /**
   * Provider is queried on every injection, so scoping decides whether instances are shared.
   */
  private final Provider<PlanDetailForMeFromCompanyPresenter> mPresenterProvider;

  public UPlanDetailForMeFromCompanyPubActivity_MembersInjector(
      Provider<PlanDetailForMeFromCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UPlanDetailForMeFromCompanyPubActivity> create(
      Provider<PlanDetailForMeFromCompanyPresenter> mPresenterProvider) {
    return new UPlanDetailForMeFromCompanyPubActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UPlanDetailForMeFromCompanyPubActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
