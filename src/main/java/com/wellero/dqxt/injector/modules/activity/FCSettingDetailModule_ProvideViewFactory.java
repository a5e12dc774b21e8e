/*
 * Resolves the FCSettingDetailActivity binding by forwarding get to the module's provideView and
 * rejecting null, while create builds the factory and proxyProvideView calls the module directly
 * with no check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.maturity.FCSettingDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to FCSettingDetailModule.provideView on each get.
 */
public final class FCSettingDetailModule_ProvideViewFactory implements Factory<FCSettingDetailActivity> {
  private final FCSettingDetailModule module;

  public FCSettingDetailModule_ProvideViewFactory(FCSettingDetailModule module) {
    this.module = module;
  }

  @Override
  public FCSettingDetailActivity get() {
    // Each get repeats the provideView call; should that call return null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FCSettingDetailActivity> create(FCSettingDetailModule module) {
    return new FCSettingDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link FCSettingDetailModule#provideView()}. */
  public static FCSettingDetailActivity proxyProvideView(FCSettingDetailModule instance) {
    return instance.provideView();
  }
}
