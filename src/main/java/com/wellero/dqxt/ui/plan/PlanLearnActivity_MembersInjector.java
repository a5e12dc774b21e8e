/*
 * Injects a PlanLearnPresenter into a PlanLearnActivity for Dagger. The provider held since
 * construction is asked for a presenter on each injectMembers call, and the result is written
 * through the shared base-activity injector.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanLearnActivity_MembersInjector implements MembersInjector<PlanLearnActivity> {
  private final Provider<PlanLearnPresenter> mPresenterProvider;

  public PlanLearnActivity_MembersInjector(Provider<PlanLearnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanLearnActivity> create(
      Provider<PlanLearnPresenter> mPresenterProvider) {
    return new PlanLearnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanLearnActivity instance) {
    // The write goes through MVPBaseActivity's injector rather than here, so the presenter lands
    // where the base activity keeps it.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
