/*
 * Supplies a DemandListActivity with its DemandListPresenter through Dagger's MembersInjector
 * contract. The provider is stored once, and each injectMembers call takes a presenter from it and
 * passes it to MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.demand;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.demand.presenter.DemandListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandListActivity_MembersInjector implements MembersInjector<DemandListActivity> {
  private final Provider<DemandListPresenter> mPresenterProvider;

  public DemandListActivity_MembersInjector(Provider<DemandListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemandListActivity> create(
      Provider<DemandListPresenter> mPresenterProvider) {
    return new DemandListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemandListActivity instance) {
    // get() runs per injection, so the provider's scoping decides whether the activity receives a
    // shared presenter or a fresh one.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
