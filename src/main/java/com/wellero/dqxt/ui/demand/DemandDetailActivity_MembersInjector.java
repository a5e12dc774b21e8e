/*
 * Supplies a DemandDetailActivity with its DemandDetailPresenter through Dagger's MembersInjector
 * contract. The constructor or create stores the provider, and each injectMembers call takes a
 * presenter from it and passes it to MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.demand;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.demand.presenter.DemandDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandDetailActivity_MembersInjector implements MembersInjector<DemandDetailActivity> {
  private final Provider<DemandDetailPresenter> mPresenterProvider;

  public DemandDetailActivity_MembersInjector(Provider<DemandDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemandDetailActivity> create(
      Provider<DemandDetailPresenter> mPresenterProvider) {
    return new DemandDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemandDetailActivity instance) {
    // get() runs on every injection, so whether the activity receives a shared presenter or a new
    // one depends on how the provider is scoped.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
