/*
 * Dagger factory that wraps ExpertListHttpModule.providesService as a Factory<ExpertService>. Its
 * get delegates on each call and rejects null, while the static proxy calls the module directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ExpertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertListHttpModule_ProvidesServiceFactory implements Factory<ExpertService> {
  private final ExpertListHttpModule module;
  public ExpertListHttpModule_ProvidesServiceFactory(ExpertListHttpModule module) {
    this.module = module;
  }
  @Override
  public ExpertService get() {
    // No caching happens here, so every get makes the module call Api.getApi again.
    return Preconditions.checkNotNull(
    module.providesService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<ExpertService> create(ExpertListHttpModule module) {  
    return new ExpertListHttpModule_ProvidesServiceFactory(module);
  }

  public static ExpertService proxyProvidesService(ExpertListHttpModule instance) {
    return instance.providesService();
  }
};
