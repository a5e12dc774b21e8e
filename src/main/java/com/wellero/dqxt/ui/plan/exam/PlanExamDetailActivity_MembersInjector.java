/*
 * Gives a PlanExamDetailActivity its presenter. The provider passed to create or the constructor
 * is kept, and each injectMembers call takes a PlanExamDetailPresenter from it and passes that to
 * KBaseActivity_MembersInjector.injectPresenter.
 */
package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanExamDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanExamDetailActivity_MembersInjector implements MembersInjector<PlanExamDetailActivity> {
  private final Provider<PlanExamDetailPresenter> presenterProvider;

  public PlanExamDetailActivity_MembersInjector(Provider<PlanExamDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanExamDetailActivity> create(Provider<PlanExamDetailPresenter> presenterProvider) {
    return new PlanExamDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlanExamDetailActivity instance) {
    // The provider is asked on every call, not once at construction.
    KBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
