/*
 * Supplies ExpertChildDemandFragment with its presenter. injectMembers takes an
 * ExpertChildDemandPresenter from the provider on each call and passes it, with the fragment, to
 * MVPBaseFragment_MembersInjector.injectMPresenter. create wraps the provider in a new injector.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertChildDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertChildDemandFragment_MembersInjector implements MembersInjector<ExpertChildDemandFragment> {
  private final Provider<ExpertChildDemandPresenter> mPresenterProvider;

  public ExpertChildDemandFragment_MembersInjector(
      Provider<ExpertChildDemandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertChildDemandFragment> create(
      Provider<ExpertChildDemandPresenter> mPresenterProvider) {
    return new ExpertChildDemandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertChildDemandFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
