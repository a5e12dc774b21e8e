/*
 * Builds a ModifyPhonePresenter from three providers: a ModifyPhoneActivity view, a RegistModel
 * and an AccountModel. Each get() call asks every provider for an instance and passes the three to
 * the presenter's constructor in that order.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<ModifyPhoneActivity> viewProvider;
  private final Provider<RegistModel> registModelProvider;
  private final Provider<AccountModel> accountModelProvider;

  public ModifyPhonePresenter_Factory(Provider<ModifyPhoneActivity> viewProvider,
      Provider<RegistModel> registModelProvider, Provider<AccountModel> accountModelProvider) {
    this.viewProvider = viewProvider;
    this.registModelProvider = registModelProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    // A new presenter is built on every call and none is kept here, so whether any reuse happens
    // depends only on what the providers themselves return.
    return new ModifyPhonePresenter(
        viewProvider.get(), registModelProvider.get(), accountModelProvider.get());
  }

  public static Factory<ModifyPhonePresenter> create(Provider<ModifyPhoneActivity> viewProvider,
      Provider<RegistModel> registModelProvider, Provider<AccountModel> accountModelProvider) {
    return new ModifyPhonePresenter_Factory(viewProvider, registModelProvider, accountModelProvider);
  }
}
