/*
 * Hands out a LoginPresenter by calling the module's provideLoginPresenter on each get and
 * refusing null, while create builds the factory and the static proxy reaches
 * provideLoginPresenter with no null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to LoginModule.provideLoginPresenter on each get.
 */
public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginPresenter get() {
    // A null presenter from the module becomes a NullPointerException with this message; nothing
    // is cached between calls.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(LoginModule module) {
    return new LoginModule_ProvideLoginPresenterFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginPresenter()}. */
  public static LoginPresenter proxyProvideLoginPresenter(LoginModule instance) {
    return instance.provideLoginPresenter();
  }
}
