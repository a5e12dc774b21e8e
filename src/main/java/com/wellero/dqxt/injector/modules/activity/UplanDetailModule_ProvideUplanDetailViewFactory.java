/*
 * Factory that supplies the plan-detail contract view by calling ProvideUplanDetailView on its
 * module at every get; create is the static way to wrap a module.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.UplanDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UplanDetailModule_ProvideUplanDetailViewFactory implements Factory<UplanDetailContract.View> {
  private final UplanDetailModule module;

  public UplanDetailModule_ProvideUplanDetailViewFactory(UplanDetailModule module) {
    this.module = module;
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with this message.
   */
  @Override
  public UplanDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.ProvideUplanDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UplanDetailContract.View> create(UplanDetailModule module) {
    return new UplanDetailModule_ProvideUplanDetailViewFactory(module);
  }
}
