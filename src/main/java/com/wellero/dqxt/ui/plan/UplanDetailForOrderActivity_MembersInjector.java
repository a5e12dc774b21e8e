/*
 * Injects the activity's mPresenter. The Dagger component supplies a presenter provider, and each
 * injectMembers call takes one presenter from it and sets it through MVPBaseActivity's own
 * injector, so the field assignment stays with the base class.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.UplanForOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UplanDetailForOrderActivity_MembersInjector implements MembersInjector<UplanDetailForOrderActivity> {
  private final Provider<UplanForOrderDetailPresenter> mPresenterProvider;

  public UplanDetailForOrderActivity_MembersInjector(
      Provider<UplanForOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UplanDetailForOrderActivity> create(
      Provider<UplanForOrderDetailPresenter> mPresenterProvider) {
    return new UplanDetailForOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UplanDetailForOrderActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
