/*
 * Lets Dagger ask UplanForOrderDetailModule for an UplanDetailForOrderActivity. The module is kept
 * from construction, each get calls provideView again without caching, and the static proxy calls
 * it directly on a given module instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.UplanDetailForOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to UplanForOrderDetailModule.provideView on each get.
 */
public final class UplanForOrderDetailModule_ProvideViewFactory implements Factory<UplanDetailForOrderActivity> {
  private final UplanForOrderDetailModule module;

  public UplanForOrderDetailModule_ProvideViewFactory(UplanForOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public UplanDetailForOrderActivity get() {
    // checkNotNull throws NullPointerException with the message below if provideView yields null,
    // so no null activity reaches an injected field.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UplanDetailForOrderActivity> create(UplanForOrderDetailModule module) {
    return new UplanForOrderDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link UplanForOrderDetailModule#provideView()}. */
  public static UplanDetailForOrderActivity proxyProvideView(UplanForOrderDetailModule instance) {
    return instance.provideView();
  }
}
