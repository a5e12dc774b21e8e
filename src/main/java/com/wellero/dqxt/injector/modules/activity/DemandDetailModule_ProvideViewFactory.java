/*
 * Supplies DemandDetailActivity through DemandDetailModule.provideView, holding only the module
 * and calling it afresh on each get.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.DemandDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to DemandDetailModule.provideView on each get.
 */
public final class DemandDetailModule_ProvideViewFactory implements Factory<DemandDetailActivity> {
  private final DemandDetailModule module;

  public DemandDetailModule_ProvideViewFactory(DemandDetailModule module) {
    this.module = module;
  }

  /**
   * A null view stops injection with a NullPointerException and the message below.
   */
  @Override
  public DemandDetailActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory around the module; the module is shared, not copied.
   */
  public static Factory<DemandDetailActivity> create(DemandDetailModule module) {
    return new DemandDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DemandDetailModule#provideView()}. */
  public static DemandDetailActivity proxyProvideView(DemandDetailModule instance) {
    // No null check here.
    return instance.provideView();
  }
}
