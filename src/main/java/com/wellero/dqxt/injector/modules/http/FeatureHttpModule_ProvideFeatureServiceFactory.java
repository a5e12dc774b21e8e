/*
 * Dagger factory that exposes FeatureHttpModule.provideFeatureService as a
 * Factory<FeatureService>, with a null check in get and a static proxy that has no such check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.FeatureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureHttpModule_ProvideFeatureServiceFactory implements Factory<FeatureService> {
  private final FeatureHttpModule module;
  public FeatureHttpModule_ProvideFeatureServiceFactory(FeatureHttpModule module) {
    this.module = module;
  }
  @Override
  public FeatureService get() {
    // Delegates to the module on every call, which calls Api.getApi again. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideFeatureService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<FeatureService> create(FeatureHttpModule module) {  
    return new FeatureHttpModule_ProvideFeatureServiceFactory(module);
  }

  public static FeatureService proxyProvideFeatureService(FeatureHttpModule instance) {
    return instance.provideFeatureService();
  }
};
