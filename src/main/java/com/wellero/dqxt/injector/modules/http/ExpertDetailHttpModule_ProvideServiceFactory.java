/*
 * Provides ExpertService to Dagger by forwarding each get to
 * ExpertDetailHttpModule.provideService. The module stored at construction is the only state, and
 * whether calls share one service instance depends on that module.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ExpertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertDetailHttpModule.provideService on each get.
 */
public final class ExpertDetailHttpModule_ProvideServiceFactory implements Factory<ExpertService> {
  private final ExpertDetailHttpModule module;

  public ExpertDetailHttpModule_ProvideServiceFactory(ExpertDetailHttpModule module) {
    this.module = module;
  }

  @Override
  public ExpertService get() {
    // A null service from provideService makes checkNotNull throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertService> create(ExpertDetailHttpModule module) {
    return new ExpertDetailHttpModule_ProvideServiceFactory(module);
  }

  /** Proxies {@link ExpertDetailHttpModule#provideService()}. */
  public static ExpertService proxyProvideService(ExpertDetailHttpModule instance) {
    return instance.provideService();
  }
}
