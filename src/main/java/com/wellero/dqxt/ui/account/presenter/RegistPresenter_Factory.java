/*
 * Supplies RegistPresenter instances from a view provider and a RegistModel provider, asking each
 * provider for a value on every get() call.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.regist.RegistActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final Provider<RegistActivity> viewProvider;
  private final Provider<RegistModel> doubanModelProvider;

  public RegistPresenter_Factory(
      Provider<RegistActivity> viewProvider, Provider<RegistModel> doubanModelProvider) {
    this.viewProvider = viewProvider;
    this.doubanModelProvider = doubanModelProvider;
  }

  @Override
  public RegistPresenter get() {
    // The presenter's constructor loads communities, so each get() call here also starts that
    // request.
    return new RegistPresenter(viewProvider.get(), doubanModelProvider.get());
  }

  public static Factory<RegistPresenter> create(
      Provider<RegistActivity> viewProvider, Provider<RegistModel> doubanModelProvider) {
    return new RegistPresenter_Factory(viewProvider, doubanModelProvider);
  }
}
