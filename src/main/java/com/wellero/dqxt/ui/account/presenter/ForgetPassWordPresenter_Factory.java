/*
 * Dagger factory that builds a new ForgetPassWordPresenter on each get call. It takes the
 * activity, the registration model and the account model from their providers, in constructor
 * order. The static create only wraps the three providers without calling them, so nothing is
 * resolved until get runs.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassWordPresenter_Factory implements Factory<ForgetPassWordPresenter> {
  private final Provider<ForgetPasswordActivity> viewProvider;

  private final Provider<RegistModel> registModelProvider;

  private final Provider<AccountModel> accountModelProvider;

  public ForgetPassWordPresenter_Factory(
      Provider<ForgetPasswordActivity> viewProvider,
      Provider<RegistModel> registModelProvider,
      Provider<AccountModel> accountModelProvider) {
    this.viewProvider = viewProvider;
    this.registModelProvider = registModelProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public ForgetPassWordPresenter get() {
    // All three providers are asked again on every call and nothing is cached here, so each get
    // returns a distinct presenter.
    return new ForgetPassWordPresenter(viewProvider.get(), registModelProvider.get(), accountModelProvider.get());
  }

  public static Factory<ForgetPassWordPresenter> create(
      Provider<ForgetPasswordActivity> viewProvider,
      Provider<RegistModel> registModelProvider,
      Provider<AccountModel> accountModelProvider) {
    return new ForgetPassWordPresenter_Factory(viewProvider, registModelProvider, accountModelProvider);
  }
}
