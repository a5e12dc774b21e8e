/*
 * Dagger factory that builds a new ModifyNamePresenter on each get, taking the activity and user
 * model from their providers at that time. The static create stores the two providers without
 * calling them.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.account.modify.ModifyNameActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyNamePresenter_Factory implements Factory<ModifyNamePresenter> {
  private final Provider<ModifyNameActivity> viewProvider;

  private final Provider<UserModel> userModelProvider;

  public ModifyNamePresenter_Factory(
      Provider<ModifyNameActivity> viewProvider, Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ModifyNamePresenter get() {
    return new ModifyNamePresenter(viewProvider.get(), userModelProvider.get());
  }

  public static Factory<ModifyNamePresenter> create(
      Provider<ModifyNameActivity> viewProvider, Provider<UserModel> userModelProvider) {
    return new ModifyNamePresenter_Factory(viewProvider, userModelProvider);
  }
}
