/*
 * Dagger factory for MaturityModel. Its get asks the provider for a MaturityService, feeds it to
 * MaturityHttpModule.provideMaturityModel and refuses a null result.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.net.service.MaturityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaturityHttpModule_ProvideMaturityModelFactory implements Factory<MaturityModel> {
  private final MaturityHttpModule module;
  /**
   * Kept as a provider, so the service is requested inside get rather than when the factory is
   * built.
   */
  private final Provider<MaturityService> maturityServiceProvider;
  public MaturityHttpModule_ProvideMaturityModelFactory(MaturityHttpModule module, Provider<MaturityService> maturityServiceProvider) {
    this.module = module;
    this.maturityServiceProvider = maturityServiceProvider;
  }
  @Override
  public MaturityModel get() {
    // Two get calls yield two distinct models because the module method uses new. A null return
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideMaturityModel(maturityServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<MaturityModel> create(MaturityHttpModule module, Provider<MaturityService> maturityServiceProvider) {  
    return new MaturityHttpModule_ProvideMaturityModelFactory(module, maturityServiceProvider);
  }

  /**
   * Uses the given service directly, with no null check.
   */
  public static MaturityModel proxyProvideMaturityModel(MaturityHttpModule instance, MaturityService maturityService) {
    return instance.provideMaturityModel(maturityService);
  }
};
