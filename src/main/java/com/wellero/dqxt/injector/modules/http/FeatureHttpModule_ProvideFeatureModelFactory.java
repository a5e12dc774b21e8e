/*
 * Dagger factory that produces a FeatureModel. Its get pulls a FeatureService from the provider,
 * hands it to FeatureHttpModule.provideFeatureModel and rejects a null result.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.FeatureModel;
import com.wellero.dqxt.net.service.FeatureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureHttpModule_ProvideFeatureModelFactory implements Factory<FeatureModel> {
  private final FeatureHttpModule module;
  /**
   * Resolved only inside get, so each model request also asks this provider for a service.
   */
  private final Provider<FeatureService> featureServiceProvider;
  public FeatureHttpModule_ProvideFeatureModelFactory(FeatureHttpModule module, Provider<FeatureService> featureServiceProvider) {
    this.module = module;
    this.featureServiceProvider = featureServiceProvider;
  }
  @Override
  public FeatureModel get() {
    // Because provideFeatureModel uses new, every get returns a distinct model. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideFeatureModel(featureServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<FeatureModel> create(FeatureHttpModule module, Provider<FeatureService> featureServiceProvider) {  
    return new FeatureHttpModule_ProvideFeatureModelFactory(module, featureServiceProvider);
  }

  /**
   * Bypasses both the provider and the null check.
   */
  public static FeatureModel proxyProvideFeatureModel(FeatureHttpModule instance, FeatureService featureService) {
    return instance.provideFeatureModel(featureService);
  }
};
