/*
 * Supplies ExpertChildUPlanFragment with its presenter. injectMembers takes an
 * ExpertChildUPlanPresenter from the provider on each call and passes it, with the fragment, to
 * MVPBaseFragment_MembersInjector.injectMPresenter. create wraps the provider in a new injector.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertChildUPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertChildUPlanFragment_MembersInjector implements MembersInjector<ExpertChildUPlanFragment> {
  private final Provider<ExpertChildUPlanPresenter> mPresenterProvider;

  public ExpertChildUPlanFragment_MembersInjector(
      Provider<ExpertChildUPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertChildUPlanFragment> create(
      Provider<ExpertChildUPlanPresenter> mPresenterProvider) {
    return new ExpertChildUPlanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertChildUPlanFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
