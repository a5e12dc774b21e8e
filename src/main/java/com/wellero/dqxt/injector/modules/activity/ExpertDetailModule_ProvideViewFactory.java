/*
 * Provides ExpertDetailContract.View by forwarding to ExpertDetailModule.provideView; the binding
 * is typed by the contract's view interface rather than a concrete activity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.contract.ExpertDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertDetailModule.provideView on each get.
 */
public final class ExpertDetailModule_ProvideViewFactory implements Factory<ExpertDetailContract.View> {
  private final ExpertDetailModule module;

  public ExpertDetailModule_ProvideViewFactory(ExpertDetailModule module) {
    this.module = module;
  }

  /**
   * No caching: each call reaches the module, and a null view raises a NullPointerException with
   * the message below.
   */
  @Override
  public ExpertDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertDetailContract.View> create(ExpertDetailModule module) {
    return new ExpertDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ExpertDetailModule#provideView()}. */
  public static ExpertDetailContract.View proxyProvideView(ExpertDetailModule instance) {
    // Returns the module's value with no null check.
    return instance.provideView();
  }
}
