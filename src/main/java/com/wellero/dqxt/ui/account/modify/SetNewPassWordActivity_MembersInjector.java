/*
 * Supplies SetNewPassWordActivity's presenter: create wraps a Provider, and injectMembers takes
 * one presenter from it and stores it through the base activity's injector.
 */
package com.wellero.dqxt.ui.account.modify;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.account.presenter.SetNewPassWordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewPassWordActivity_MembersInjector implements MembersInjector<SetNewPassWordActivity> {
  private final Provider<SetNewPassWordPresenter> mPresenterProvider;

  public SetNewPassWordActivity_MembersInjector(Provider<SetNewPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNewPassWordActivity> create(Provider<SetNewPassWordPresenter> mPresenterProvider) {
    return new SetNewPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNewPassWordActivity instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on how the
    // provider is scoped.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
