/*
 * Adapts DemandHttpModule.provideDemandModel to Dagger's Factory interface. get() obtains
 * DemandService from a Provider and then asks the module for the model; the static proxy takes the
 * service directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.net.service.DemandService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemandHttpModule_ProvideDemandModelFactory implements Factory<DemandModel> {
  private final DemandHttpModule module;

  /**
   * Resolved on each get(); whether successive models share a service depends on the scope the
   * component gives that binding.
   */
  private final Provider<DemandService> serviceProvider;

  public DemandHttpModule_ProvideDemandModelFactory(
      DemandHttpModule module, Provider<DemandService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DemandModel get() {
    // A null model raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDemandModel(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemandModel> create(
      DemandHttpModule module, Provider<DemandService> serviceProvider) {
    return new DemandHttpModule_ProvideDemandModelFactory(module, serviceProvider);
  }

  /** Proxies {@link DemandHttpModule#provideDemandModel(DemandService)}. */
  public static DemandModel proxyProvideDemandModel(
      DemandHttpModule instance, DemandService service) {
    return instance.provideDemandModel(service);
  }
}
