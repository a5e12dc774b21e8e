/*
 * Supplies a PlanExamingActivity with a PlanExamingPrensenter. The stored provider is read once in
 * each injectMembers call, and the result is passed to
 * KBaseActivity_MembersInjector.injectPresenter for that activity.
 */
package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanExamingPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanExamingActivity_MembersInjector implements MembersInjector<PlanExamingActivity> {
  private final Provider<PlanExamingPrensenter> presenterProvider;

  public PlanExamingActivity_MembersInjector(Provider<PlanExamingPrensenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static create and the public constructor are equivalent ways to build the injector.
   */
  public static MembersInjector<PlanExamingActivity> create(Provider<PlanExamingPrensenter> presenterProvider) {
    return new PlanExamingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlanExamingActivity instance) {
    KBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
