/*
 * Forwards every get to PlanCommentModule.provideView so Dagger can inject a PlanCommentFragment;
 * the factory holds only the module passed at construction and keeps no result between calls.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.plan.PlanCommentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to PlanCommentModule.provideView on each get.
 */
public final class PlanCommentModule_ProvideViewFactory implements Factory<PlanCommentFragment> {
  private final PlanCommentModule module;

  public PlanCommentModule_ProvideViewFactory(PlanCommentModule module) {
    this.module = module;
  }

  @Override
  public PlanCommentFragment get() {
    // checkNotNull raises NullPointerException with the message below when provideView returns
    // null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCommentFragment> create(PlanCommentModule module) {
    return new PlanCommentModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PlanCommentModule#provideView()}. */
  public static PlanCommentFragment proxyProvideView(PlanCommentModule instance) {
    return instance.provideView();
  }
}
