/*
 * Dagger members injector for the detail activity: injectMembers takes a fresh presenter from the
 * stored provider and hands it to the base activity's injector, which assigns the activity's
 * presenter field.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanDetailForMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UplanDetailForMeActivity_MembersInjector implements MembersInjector<UplanDetailForMeActivity> {
  private final Provider<PlanDetailForMePresenter> mPresenterProvider;

  public UplanDetailForMeActivity_MembersInjector(
      Provider<PlanDetailForMePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UplanDetailForMeActivity> create(
      Provider<PlanDetailForMePresenter> mPresenterProvider) {
    return new UplanDetailForMeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UplanDetailForMeActivity instance) {
    // Each injection calls the provider once, so what it returns decides whether instances are
    // shared.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
