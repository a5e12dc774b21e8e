/*
 * Creates SetInfoPresenter objects, pulling a SetInfoActivity and an AccountModel from their
 * providers each time get() runs.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetInfoPresenter_Factory implements Factory<SetInfoPresenter> {
  private final Provider<SetInfoActivity> viewProvider;
  private final Provider<AccountModel> accountModelProvider;

  public SetInfoPresenter_Factory(
      Provider<SetInfoActivity> viewProvider, Provider<AccountModel> accountModelProvider) {
    this.viewProvider = viewProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SetInfoPresenter get() {
    // Each call returns a separate presenter, and the view-then-model order matches the
    // constructor.
    return new SetInfoPresenter(viewProvider.get(), accountModelProvider.get());
  }

  /**
   * The static create method only wraps the two providers, and no presenter exists until get() is
   * called.
   */
  public static Factory<SetInfoPresenter> create(
      Provider<SetInfoActivity> viewProvider, Provider<AccountModel> accountModelProvider) {
    return new SetInfoPresenter_Factory(viewProvider, accountModelProvider);
  }
}
