/*
 * Injects a PlanLearnPresenter into a PlanLearnFromExpertActivity for Dagger, asking the provider
 * held since construction for a presenter on every injectMembers call.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanLearnFromExpertActivity_MembersInjector implements MembersInjector<PlanLearnFromExpertActivity> {
  private final Provider<PlanLearnPresenter> mPresenterProvider;

  public PlanLearnFromExpertActivity_MembersInjector(Provider<PlanLearnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanLearnFromExpertActivity> create(
      Provider<PlanLearnPresenter> mPresenterProvider) {
    return new PlanLearnFromExpertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanLearnFromExpertActivity instance) {
    // The write goes through MVPBaseActivity's injector, so the presenter is stored where the
    // activity later reads it as mPresenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
