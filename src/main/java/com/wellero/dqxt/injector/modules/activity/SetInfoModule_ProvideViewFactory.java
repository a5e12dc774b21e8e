/*
 * Hands out the SetInfoActivity kept by the module passed at construction. get asks provideView
 * each time without caching, and create only wraps the module in a new factory.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.modify.SetInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to SetInfoModule.provideView on each get.
 */
public final class SetInfoModule_ProvideViewFactory implements Factory<SetInfoActivity> {
  private final SetInfoModule module;

  public SetInfoModule_ProvideViewFactory(SetInfoModule module) {
    this.module = module;
  }

  @Override
  public SetInfoActivity get() {
    // checkNotNull turns a null view into a NullPointerException with the message below, so
    // injection stops here rather than later.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetInfoActivity> create(SetInfoModule module) {
    return new SetInfoModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SetInfoModule#provideView()}. */
  public static SetInfoActivity proxyProvideView(SetInfoModule instance) {
    return instance.provideView();
  }
}
