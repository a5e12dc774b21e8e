/*
 * Factory for TrainModel that pairs the module with a TrainService provider. Each get resolves a
 * service first, then calls provideTrainModel and refuses a null model, producing a new TrainModel
 * every time.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.TrainModel;
import com.wellero.dqxt.net.service.TrainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainHttpModule_ProvideTrainModelFactory implements Factory<TrainModel> {
  private final TrainHttpModule module;
  private final Provider<TrainService> trainServiceProvider;

  public TrainHttpModule_ProvideTrainModelFactory(
      TrainHttpModule module, Provider<TrainService> trainServiceProvider) {
    this.module = module;
    this.trainServiceProvider = trainServiceProvider;
  }

  @Override
  public TrainModel get() {
    // Preconditions throws NullPointerException with this message if provideTrainModel returns
    // null.
    return Preconditions.checkNotNull(
        module.provideTrainModel(trainServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainModel> create(
      TrainHttpModule module, Provider<TrainService> trainServiceProvider) {
    return new TrainHttpModule_ProvideTrainModelFactory(module, trainServiceProvider);
  }

  /** Proxies {@link TrainHttpModule#provideTrainModel(TrainService)}. */
  public static TrainModel proxyProvideTrainModel(
      TrainHttpModule instance, TrainService trainService) {
    // Calls provideTrainModel directly with the given service and no null check.
    return instance.provideTrainModel(trainService);
  }
}
