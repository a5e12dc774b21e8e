/*
 * Factory that returns the sub-summarize activity by calling provide on its module at each get;
 * create wraps a given module.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.TrainO2OSubSummarizeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainO2OSubSummarizeModule_ProvideFactory implements Factory<TrainO2OSubSummarizeActivity> {
  private final TrainO2OSubSummarizeModule module;

  public TrainO2OSubSummarizeModule_ProvideFactory(TrainO2OSubSummarizeModule module) {
    this.module = module;
  }

  /**
   * A null from provide makes checkNotNull throw a NullPointerException carrying this message.
   */
  @Override
  public TrainO2OSubSummarizeActivity get() {
    return Preconditions.checkNotNull(
        module.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainO2OSubSummarizeActivity> create(TrainO2OSubSummarizeModule module) {
    return new TrainO2OSubSummarizeModule_ProvideFactory(module);
  }
}
