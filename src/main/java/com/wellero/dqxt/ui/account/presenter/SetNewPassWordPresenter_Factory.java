/*
 * Produces a new SetNewPassWordPresenter on each get() call from a SetNewPassWordActivity provider
 * and an AccountModel provider.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewPassWordPresenter_Factory implements Factory<SetNewPassWordPresenter> {
  private final Provider<SetNewPassWordActivity> viewProvider;
  private final Provider<AccountModel> accountModelProvider;

  public SetNewPassWordPresenter_Factory(
      Provider<SetNewPassWordActivity> viewProvider,
      Provider<AccountModel> accountModelProvider) {
    this.viewProvider = viewProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SetNewPassWordPresenter get() {
    // Both providers are queried on every call. Two calls therefore give two presenters, each
    // built with whatever instances the providers return at that moment.
    return new SetNewPassWordPresenter(viewProvider.get(), accountModelProvider.get());
  }

  /**
   * The static create only stores the providers and builds nothing yet.
   */
  public static Factory<SetNewPassWordPresenter> create(
      Provider<SetNewPassWordActivity> viewProvider,
      Provider<AccountModel> accountModelProvider) {
    return new SetNewPassWordPresenter_Factory(viewProvider, accountModelProvider);
  }
}
