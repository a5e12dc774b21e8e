/*
 * Wraps BannerModule.provideBannerService in a Factory, so the component can obtain the banner
 * service through get() using the module instance held since construction.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.BannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvideBannerServiceFactory implements Factory<BannerService> {
  private final BannerModule module;

  public BannerModule_ProvideBannerServiceFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerService get() {
    // A null service fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideBannerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerService> create(BannerModule module) {
    return new BannerModule_ProvideBannerServiceFactory(module);
  }
}
