/*
 * Factory that hands out the plan-detail-for-me activity by calling the module's ProvideView on
 * each get; create wraps a module in a new factory.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.UplanDetailForMeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UplanForMeModule_ProvideViewFactory implements Factory<UplanDetailForMeActivity> {
  private final UplanForMeModule module;

  public UplanForMeModule_ProvideViewFactory(UplanForMeModule module) {
    this.module = module;
  }

  /**
   * A null result makes checkNotNull throw a NullPointerException with this message.
   */
  @Override
  public UplanDetailForMeActivity get() {
    return Preconditions.checkNotNull(
        module.ProvideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UplanDetailForMeActivity> create(UplanForMeModule module) {
    return new UplanForMeModule_ProvideViewFactory(module);
  }
}
