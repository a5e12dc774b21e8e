/*
 * Supplies a SolutionListActivity with its presenter: each injection takes a SolutionListPresenter
 * from the held Provider and passes it to the base activity's injector. create is a static factory
 * equal to the constructor.
 */
package com.wellero.dqxt.ui.provider;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.provider.presenter.SolutionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionListActivity_MembersInjector implements MembersInjector<SolutionListActivity> {
  private final Provider<SolutionListPresenter> mPresenterProvider;

  public SolutionListActivity_MembersInjector(Provider<SolutionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SolutionListActivity> create(Provider<SolutionListPresenter> mPresenterProvider) {
    return new SolutionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SolutionListActivity instance) {
    // Each call asks the provider anew, so its scope decides whether presenters are shared.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
