/*
 * Dagger factory that creates a new LoginPresenter on each get, passing the activity its provider
 * returns at that moment.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.ui.account.login.LoginActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginActivity> viewProvider;

  public LoginPresenter_Factory(Provider<LoginActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(viewProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get.
   */
  public static Factory<LoginPresenter> create(Provider<LoginActivity> viewProvider) {
    return new LoginPresenter_Factory(viewProvider);
  }
}
