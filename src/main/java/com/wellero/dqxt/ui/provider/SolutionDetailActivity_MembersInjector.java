/*
 * Supplies a SolutionDetailActivity with its presenter by taking a SolutionDetailPresenter from
 * the held Provider. It passes the presenter to the base activity's injector. create is a static
 * factory equal to calling the constructor.
 */
package com.wellero.dqxt.ui.provider;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.provider.presenter.SolutionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionDetailActivity_MembersInjector implements MembersInjector<SolutionDetailActivity> {
  private final Provider<SolutionDetailPresenter> mPresenterProvider;

  public SolutionDetailActivity_MembersInjector(Provider<SolutionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SolutionDetailActivity> create(Provider<SolutionDetailPresenter> mPresenterProvider) {
    return new SolutionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SolutionDetailActivity instance) {
    // get() runs on every call, so presenter sharing depends on the provider's scope.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
