/*
 * Factory for TrainService without dependencies. get forwards to provideTrainService, which
 * fetches the service through Api.getApi, and throws NullPointerException when the module yields
 * null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.TrainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainHttpModule_ProvideTrainServiceFactory implements Factory<TrainService> {
  private final TrainHttpModule module;

  public TrainHttpModule_ProvideTrainServiceFactory(TrainHttpModule module) {
    this.module = module;
  }

  @Override
  public TrainService get() {
    return Preconditions.checkNotNull(
        module.provideTrainService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainService> create(TrainHttpModule module) {
    return new TrainHttpModule_ProvideTrainServiceFactory(module);
  }

  /** Proxies {@link TrainHttpModule#provideTrainService()}. */
  public static TrainService proxyProvideTrainService(TrainHttpModule instance) {
    // Static variant that returns the module's value unchecked.
    return instance.provideTrainService();
  }
}
