/*
 * Supplies SetInfoActivity's presenter: create wraps a Provider, and each injectMembers call gets
 * one presenter from it and stores it through the base activity's injector.
 */
package com.wellero.dqxt.ui.account.modify;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.account.presenter.SetInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetInfoActivity_MembersInjector implements MembersInjector<SetInfoActivity> {
  private final Provider<SetInfoPresenter> mPresenterProvider;

  public SetInfoActivity_MembersInjector(Provider<SetInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetInfoActivity> create(Provider<SetInfoPresenter> mPresenterProvider) {
    return new SetInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetInfoActivity instance) {
    // Whether repeated injections share a presenter depends on how the provider is scoped.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
