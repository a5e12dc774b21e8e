/*
 * Dagger factory that gets a FissionService from its provider and passes it to
 * FissionHttpModule.provideModel, returning a new FissionModel on each get call.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.FissionModel;
import com.wellero.dqxt.net.service.FissionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FissionHttpModule_ProvideModelFactory implements Factory<FissionModel> {
  private final FissionHttpModule module;
  /**
   * Stored unresolved, so the service lookup happens in get, once per model.
   */
  private final Provider<FissionService> serviceProvider;
  public FissionHttpModule_ProvideModelFactory(FissionHttpModule module, Provider<FissionService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }
  @Override
  public FissionModel get() {
    // A null model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideModel(serviceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<FissionModel> create(FissionHttpModule module, Provider<FissionService> serviceProvider) {  
    return new FissionHttpModule_ProvideModelFactory(module, serviceProvider);
  }

  /**
   * Takes a service that is ready and skips the null check.
   */
  public static FissionModel proxyProvideModel(FissionHttpModule instance, FissionService service) {
    return instance.provideModel(service);
  }
};
