/*
 * Dagger factory that takes an ExpertService from its provider and passes it to
 * ExpertHttpModule.provideModel, giving a new ExpertModel on each get call.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.net.service.ExpertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertHttpModule_ProvideModelFactory implements Factory<ExpertModel> {
  private final ExpertHttpModule module;
  private final Provider<ExpertService> serviceProvider;
  public ExpertHttpModule_ProvideModelFactory(ExpertHttpModule module, Provider<ExpertService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }
  @Override
  public ExpertModel get() {
    // The provider is queried inside get rather than in the constructor, so the service is looked
    // up on each request. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
    module.provideModel(serviceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<ExpertModel> create(ExpertHttpModule module, Provider<ExpertService> serviceProvider) {  
    return new ExpertHttpModule_ProvideModelFactory(module, serviceProvider);
  }

  /**
   * Static path that takes a service already resolved and skips the null check.
   */
  public static ExpertModel proxyProvideModel(ExpertHttpModule instance, ExpertService service) {
    return instance.provideModel(service);
  }
};
