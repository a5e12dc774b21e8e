/*
 * Dagger factory that constructs a new ModifyEmailPresenter on every get, using the activity and
 * user model providers. The static create only wraps the two providers, so neither is called until
 * get runs, and each get asks both of them again.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyEmailPresenter_Factory implements Factory<ModifyEmailPresenter> {
  private final Provider<ModifyEmailActivity> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public ModifyEmailPresenter_Factory(
      Provider<ModifyEmailActivity> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ModifyEmailPresenter get() {
    return new ModifyEmailPresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<ModifyEmailPresenter> create(
      Provider<ModifyEmailActivity> viewProvider, Provider<UserModel> userModelProvider) {
    return new ModifyEmailPresenter_Factory(viewProvider, userModelProvider);
  }
}
