/*
 * Supplies a BuyUplanActivity with its presenter. create wraps a Provider, and injectMembers takes
 * a BuyPlanPresenter from it on each call and passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter, which sets mPresenter. Because get is called
 * per injection, whether presenters are shared depends on the provider's scope.
 */
package com.wellero.dqxt.ui.uplan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.uplan.Contract.BuyPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyUplanActivity_MembersInjector
    implements MembersInjector<BuyUplanActivity> {
  private final Provider<BuyPlanPresenter> mPresenterProvider;

  public BuyUplanActivity_MembersInjector(Provider<BuyPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyUplanActivity> create(
      Provider<BuyPlanPresenter> mPresenterProvider) {
    return new BuyUplanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyUplanActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
