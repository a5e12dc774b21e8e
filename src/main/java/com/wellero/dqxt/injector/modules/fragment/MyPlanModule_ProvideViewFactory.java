/*
 * Provides PlanContract.View for injection by calling MyPlanModule.provideView on every get, so
 * dependents see the view through its contract interface. The stored module is the sole state.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.plan.contract.PlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MyPlanModule.provideView on each get.
 */
public final class MyPlanModule_ProvideViewFactory implements Factory<PlanContract.View> {
  private final MyPlanModule module;

  public MyPlanModule_ProvideViewFactory(MyPlanModule module) {
    this.module = module;
  }

  @Override
  public PlanContract.View get() {
    // checkNotNull throws NullPointerException with the given message when the view is null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanContract.View> create(MyPlanModule module) {
    return new MyPlanModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MyPlanModule#provideView()}. */
  public static PlanContract.View proxyProvideView(MyPlanModule instance) {
    return instance.provideView();
  }
}
