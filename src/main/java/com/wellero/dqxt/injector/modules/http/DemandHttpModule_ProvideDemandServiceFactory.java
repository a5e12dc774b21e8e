/*
 * Wraps DemandHttpModule.provideDemandService in a Factory for the component, and adds a static
 * proxy that calls the module method without checking for null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.DemandService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DemandHttpModule_ProvideDemandServiceFactory implements Factory<DemandService> {
  private final DemandHttpModule module;

  public DemandHttpModule_ProvideDemandServiceFactory(DemandHttpModule module) {
    this.module = module;
  }

  @Override
  public DemandService get() {
    // get() rejects a null service with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDemandService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemandService> create(DemandHttpModule module) {
    return new DemandHttpModule_ProvideDemandServiceFactory(module);
  }

  /** Proxies {@link DemandHttpModule#provideDemandService()}. */
  public static DemandService proxyProvideDemandService(DemandHttpModule instance) {
    return instance.provideDemandService();
  }
}
