/*
 * Gives a PlanMenuFragment its PlanLearnPresenter. The kept provider is read once per
 * injectMembers call, and the result is passed to
 * MVPBaseFragment_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.plan.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanMenuFragment_MembersInjector implements MembersInjector<PlanMenuFragment> {
  private final Provider<PlanLearnPresenter> mPresenterProvider;

  public PlanMenuFragment_MembersInjector(Provider<PlanLearnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanMenuFragment> create(Provider<PlanLearnPresenter> mPresenterProvider) {
    return new PlanMenuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanMenuFragment instance) {
    // The target is a fragment, so the fragment base class's injector method is used here, not
    // KBaseActivity's.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
