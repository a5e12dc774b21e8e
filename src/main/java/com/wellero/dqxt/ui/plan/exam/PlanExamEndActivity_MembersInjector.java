/*
 * Injects a PlanExamEndPresenter into a PlanExamEndActivity. create wraps the given provider, and
 * injectMembers fetches one presenter from it per call and hands it to
 * KBaseActivity_MembersInjector.injectPresenter.
 */
package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanExamEndPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanExamEndActivity_MembersInjector implements MembersInjector<PlanExamEndActivity> {
  private final Provider<PlanExamEndPresenter> presenterProvider;

  public PlanExamEndActivity_MembersInjector(Provider<PlanExamEndPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanExamEndActivity> create(Provider<PlanExamEndPresenter> presenterProvider) {
    return new PlanExamEndActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlanExamEndActivity instance) {
    // Because it fetches per call, each injected activity receives whatever instance the provider
    // yields at that moment.
    KBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
