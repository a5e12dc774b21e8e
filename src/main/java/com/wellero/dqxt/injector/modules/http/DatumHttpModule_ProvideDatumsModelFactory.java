/*
 * Adapts DatumHttpModule.provideDatumsModel to Dagger's Factory interface. get() resolves
 * DatumsService through a Provider and lets the module build the model, while the static proxy
 * skips both the provider and the null check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.service.DatumsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatumHttpModule_ProvideDatumsModelFactory implements Factory<DatumModel> {
  private final DatumHttpModule module;

  /**
   * Holds a route to the service rather than the service itself, so each get() asks for it again.
   */
  private final Provider<DatumsService> datumsServiceProvider;

  public DatumHttpModule_ProvideDatumsModelFactory(
      DatumHttpModule module, Provider<DatumsService> datumsServiceProvider) {
    this.module = module;
    this.datumsServiceProvider = datumsServiceProvider;
  }

  @Override
  public DatumModel get() {
    // A null DatumModel fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideDatumsModel(datumsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatumModel> create(
      DatumHttpModule module, Provider<DatumsService> datumsServiceProvider) {
    return new DatumHttpModule_ProvideDatumsModelFactory(module, datumsServiceProvider);
  }

  /** Proxies {@link DatumHttpModule#provideDatumsModel(DatumsService)}. */
  public static DatumModel proxyProvideDatumsModel(
      DatumHttpModule instance, DatumsService datumsService) {
    return instance.provideDatumsModel(datumsService);
  }
}
