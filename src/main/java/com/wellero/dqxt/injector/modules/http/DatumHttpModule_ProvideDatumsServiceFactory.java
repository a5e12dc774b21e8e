/*
 * Wraps DatumHttpModule.provideDatumsService in a Factory whose get() calls the module on every
 * request, and adds a static proxy for direct calls.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.DatumsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatumHttpModule_ProvideDatumsServiceFactory implements Factory<DatumsService> {
  private final DatumHttpModule module;

  public DatumHttpModule_ProvideDatumsServiceFactory(DatumHttpModule module) {
    this.module = module;
  }

  @Override
  public DatumsService get() {
    // The binding is not @Nullable, so a null service raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDatumsService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatumsService> create(DatumHttpModule module) {
    return new DatumHttpModule_ProvideDatumsServiceFactory(module);
  }

  /** Proxies {@link DatumHttpModule#provideDatumsService()}. */
  public static DatumsService proxyProvideDatumsService(DatumHttpModule instance) {
    return instance.provideDatumsService();
  }
}
