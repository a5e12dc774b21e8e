/*
 * Forwards each request for EconomicResultActivity to EconomicResultModule.provideView, checking
 * the result for null in get but not in the static proxy.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.maturity.EconomicResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to EconomicResultModule.provideView on each get.
 */
public final class EconomicResultModule_ProvideViewFactory implements Factory<EconomicResultActivity> {
  private final EconomicResultModule module;

  public EconomicResultModule_ProvideViewFactory(EconomicResultModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, so no instance is kept here; null triggers a
   * NullPointerException with the message below.
   */
  @Override
  public EconomicResultActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EconomicResultActivity> create(EconomicResultModule module) {
    return new EconomicResultModule_ProvideViewFactory(module);
  }

  /** Proxies {@link EconomicResultModule#provideView()}. */
  public static EconomicResultActivity proxyProvideView(EconomicResultModule instance) {
    // Unchecked pass-through to the module.
    return instance.provideView();
  }
}
