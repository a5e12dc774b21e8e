/*
 * Turns StraightHttpModule.provideService into a Factory of StraightService. get asks the module
 * every time without caching, create wraps a module in a new factory, and the proxy calls
 * provideService directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.StraightService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to StraightHttpModule.provideService on each get.
 */
public final class StraightHttpModule_ProvideServiceFactory implements Factory<StraightService> {
  private final StraightHttpModule module;

  public StraightHttpModule_ProvideServiceFactory(StraightHttpModule module) {
    this.module = module;
  }

  @Override
  public StraightService get() {
    // A null StraightService fails here with NullPointerException and this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StraightService> create(StraightHttpModule module) {
    return new StraightHttpModule_ProvideServiceFactory(module);
  }

  /** Proxies {@link StraightHttpModule#provideService()}. */
  public static StraightService proxyProvideService(StraightHttpModule instance) {
    return instance.provideService();
  }
}
