/*
 * Dagger factory that turns the ExpertService from its provider into an ExpertListModel through
 * ExpertListHttpModule.provideModel, and checks the result for null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ExpertListModel;
import com.wellero.dqxt.net.service.ExpertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertListHttpModule_ProvideModelFactory implements Factory<ExpertListModel> {
  private final ExpertListHttpModule module;
  /**
   * Held rather than resolved, so the service is fetched only when get runs.
   */
  private final Provider<ExpertService> serviceProvider;
  public ExpertListHttpModule_ProvideModelFactory(ExpertListHttpModule module, Provider<ExpertService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }
  @Override
  public ExpertListModel get() {
    // Each call builds a new model. A null return throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
    module.provideModel(serviceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<ExpertListModel> create(ExpertListHttpModule module, Provider<ExpertService> serviceProvider) {  
    return new ExpertListHttpModule_ProvideModelFactory(module, serviceProvider);
  }

  /**
   * Direct call with a given service, with no null check.
   */
  public static ExpertListModel proxyProvideModel(ExpertListHttpModule instance, ExpertService service) {
    return instance.provideModel(service);
  }
};
