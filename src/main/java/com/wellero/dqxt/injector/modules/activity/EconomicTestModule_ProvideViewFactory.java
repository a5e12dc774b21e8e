/*
 * Provides EconomicTestContract.View, the contract's view interface, by delegating to
 * EconomicTestModule.provideView and enforcing non-null in get.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.maturity.contract.EconomicTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to EconomicTestModule.provideView on each get.
 */
public final class EconomicTestModule_ProvideViewFactory implements Factory<EconomicTestContract.View> {
  private final EconomicTestModule module;

  public EconomicTestModule_ProvideViewFactory(EconomicTestModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; a null view throws NullPointerException carrying the message
   * below.
   */
  @Override
  public EconomicTestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EconomicTestContract.View> create(EconomicTestModule module) {
    return new EconomicTestModule_ProvideViewFactory(module);
  }

  /** Proxies {@link EconomicTestModule#provideView()}. */
  public static EconomicTestContract.View proxyProvideView(EconomicTestModule instance) {
    // Returns the view without the null check, so callers of this path must handle null
    // themselves.
    return instance.provideView();
  }
}
