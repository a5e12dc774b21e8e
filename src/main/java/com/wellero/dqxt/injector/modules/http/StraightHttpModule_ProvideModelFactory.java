/*
 * Dagger factory for StraightModel that holds the module and a StraightService provider. Each get
 * call pulls a service from that provider, passes it to the module's provideModel and fails on a
 * null result, so the service binding is resolved before the model is built.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.net.service.StraightService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StraightHttpModule_ProvideModelFactory implements Factory<StraightModel> {
  private final StraightHttpModule module;
  private final Provider<StraightService> straightServiceProvider;

  public StraightHttpModule_ProvideModelFactory(
      StraightHttpModule module, Provider<StraightService> straightServiceProvider) {
    this.module = module;
    this.straightServiceProvider = straightServiceProvider;
  }

  @Override
  public StraightModel get() {
    // provideModel returns a new object per call, so every get yields a distinct StraightModel;
    // Preconditions throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(straightServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StraightModel> create(
      StraightHttpModule module, Provider<StraightService> straightServiceProvider) {
    return new StraightHttpModule_ProvideModelFactory(module, straightServiceProvider);
  }

  /** Proxies {@link StraightHttpModule#provideModel(StraightService)}. */
  public static StraightModel proxyProvideModel(
      StraightHttpModule instance, StraightService straightService) {
    // Calls provideModel directly, without the null check that get applies.
    return instance.provideModel(straightService);
  }
}
