/*
 * Supplies ForgetPasswordActivity from the held ForgetPassWordModule: get calls provideView and
 * refuses null, create builds a factory around a module, and the static proxy calls provideView
 * without checking.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ForgetPassWordModule.provideView on each get.
 */
public final class ForgetPassWordModule_ProvideViewFactory implements Factory<ForgetPasswordActivity> {
  private final ForgetPassWordModule module;

  public ForgetPassWordModule_ProvideViewFactory(ForgetPassWordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordActivity get() {
    // The module is asked again on every get, and a null result ends in NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordActivity> create(ForgetPassWordModule module) {
    return new ForgetPassWordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ForgetPassWordModule#provideView()}. */
  public static ForgetPasswordActivity proxyProvideView(ForgetPassWordModule instance) {
    return instance.provideView();
  }
}
