/*
 * Hands out the BuyUplanActivity returned by BuyPlanModule.provideView and checks it for null on
 * every get; the module reference is its only state.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.uplan.BuyUplanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to BuyPlanModule.provideView on each get.
 */
public final class BuyPlanModule_ProvideViewFactory implements Factory<BuyUplanActivity> {
  private final BuyPlanModule module;

  public BuyPlanModule_ProvideViewFactory(BuyPlanModule module) {
    this.module = module;
  }

  /**
   * Calls the module on each request; a null result raises NullPointerException with the message
   * below.
   */
  @Override
  public BuyUplanActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyUplanActivity> create(BuyPlanModule module) {
    return new BuyPlanModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BuyPlanModule#provideView()}. */
  public static BuyUplanActivity proxyProvideView(BuyPlanModule instance) {
    // Skips the non-null check that get performs.
    return instance.provideView();
  }
}
