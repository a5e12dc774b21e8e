/*
 * Gives an UPlanDetailActivity its presenter: injectMembers takes a presenter from the provider
 * and hands it to the base activity's injector, which sets the presenter field.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.UPlanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPlanDetailActivity_MembersInjector implements MembersInjector<UPlanDetailActivity> {
  private final Provider<UPlanDetailPresenter> mPresenterProvider;

  public UPlanDetailActivity_MembersInjector(Provider<UPlanDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UPlanDetailActivity> create(Provider<UPlanDetailPresenter> mPresenterProvider) {
    return new UPlanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UPlanDetailActivity instance) {
    // The provider is asked once on every call, so its binding decides whether each injected
    // activity gets a new presenter or a shared one.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
