/*
 * Gives the injector a MallContract.View from the stored MallModule: get calls provideView and
 * fails on null, create builds the factory, and the static proxy skips the null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.mall.contract.MallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MallModule.provideView on each get.
 */
public final class MallModule_ProvideViewFactory implements Factory<MallContract.View> {
  private final MallModule module;

  public MallModule_ProvideViewFactory(MallModule module) {
    this.module = module;
  }

  @Override
  public MallContract.View get() {
    // When provideView returns null, checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallContract.View> create(MallModule module) {
    return new MallModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MallModule#provideView()}. */
  public static MallContract.View proxyProvideView(MallModule instance) {
    return instance.provideView();
  }
}
