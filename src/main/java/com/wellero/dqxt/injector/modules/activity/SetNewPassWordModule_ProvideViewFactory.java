/*
 * Provides SetNewPassWordActivity to Dagger. The factory keeps the module from its constructor,
 * and each get forwards to provideView with no caching, so what is returned depends wholly on the
 * module.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to SetNewPassWordModule.provideView on each get.
 */
public final class SetNewPassWordModule_ProvideViewFactory implements Factory<SetNewPassWordActivity> {
  private final SetNewPassWordModule module;

  public SetNewPassWordModule_ProvideViewFactory(SetNewPassWordModule module) {
    this.module = module;
  }

  @Override
  public SetNewPassWordActivity get() {
    // A null from provideView throws NullPointerException here with this message; proxyProvideView
    // below calls the same method but skips this check.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetNewPassWordActivity> create(SetNewPassWordModule module) {
    return new SetNewPassWordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SetNewPassWordModule#provideView()}. */
  public static SetNewPassWordActivity proxyProvideView(SetNewPassWordModule instance) {
    return instance.provideView();
  }
}
