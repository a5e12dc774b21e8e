/*
 * Provider for DemandListActivity: each get forwards to DemandListModule.provideView and refuses
 * null.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.DemandListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to DemandListModule.provideView on each get.
 */
public final class DemandListModule_ProvideViewFactory implements Factory<DemandListActivity> {
  private final DemandListModule module;

  public DemandListModule_ProvideViewFactory(DemandListModule module) {
    this.module = module;
  }

  /**
   * Null from the module throws NullPointerException with the message below; any other value is
   * returned directly.
   */
  @Override
  public DemandListActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemandListActivity> create(DemandListModule module) {
    return new DemandListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DemandListModule#provideView()}. */
  public static DemandListActivity proxyProvideView(DemandListModule instance) {
    // Returns the module's value unchecked.
    return instance.provideView();
  }
}
