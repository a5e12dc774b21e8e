/*
 * Exposes the module's ExpertFragmentContract.View to Dagger through get, so dependents receive
 * the view interface rather than a concrete type. The module kept from construction is asked via
 * provideView on each get, with no caching.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.expert.contract.ExpertFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertFragmentModule.provideView on each get.
 */
public final class ExpertFragmentModule_ProvideViewFactory implements Factory<ExpertFragmentContract.View> {
  private final ExpertFragmentModule module;

  public ExpertFragmentModule_ProvideViewFactory(ExpertFragmentModule module) {
    this.module = module;
  }

  @Override
  public ExpertFragmentContract.View get() {
    // NullPointerException with the message below is thrown here if provideView returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertFragmentContract.View> create(ExpertFragmentModule module) {
    return new ExpertFragmentModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ExpertFragmentModule#provideView()}. */
  public static ExpertFragmentContract.View proxyProvideView(ExpertFragmentModule instance) {
    return instance.provideView();
  }
}
