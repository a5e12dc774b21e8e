/*
 * Dagger factory that builds an ExpertDetailModel on each get call by passing the ExpertService
 * from its provider to ExpertDetailHttpModule.provideModel, and refuses a null result.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.net.service.ExpertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertDetailHttpModule_ProvideModelFactory implements Factory<ExpertDetailModel> {
  private final ExpertDetailHttpModule module;
  private final Provider<ExpertService> serviceProvider;
  public ExpertDetailHttpModule_ProvideModelFactory(ExpertDetailHttpModule module, Provider<ExpertService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }
  @Override
  public ExpertDetailModel get() {
    // The service is fetched from the provider on every call, so any sharing of instances depends
    // on that provider. A null model makes checkNotNull throw a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
    module.provideModel(serviceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<ExpertDetailModel> create(ExpertDetailHttpModule module, Provider<ExpertService> serviceProvider) {  
    return new ExpertDetailHttpModule_ProvideModelFactory(module, serviceProvider);
  }
};
