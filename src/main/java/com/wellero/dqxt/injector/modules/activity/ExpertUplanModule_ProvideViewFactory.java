/*
 * Wraps an ExpertUplanModule so the injector can pull an ExpertUplanActivity from its provideView,
 * with get adding a null check that the static proxy leaves out; create only calls the
 * constructor.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.ExpertUplanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertUplanModule.provideView on each get.
 */
public final class ExpertUplanModule_ProvideViewFactory implements Factory<ExpertUplanActivity> {
  private final ExpertUplanModule module;

  public ExpertUplanModule_ProvideViewFactory(ExpertUplanModule module) {
    this.module = module;
  }

  @Override
  public ExpertUplanActivity get() {
    // A null from provideView is turned into a NullPointerException with the fixed message rather
    // than being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertUplanActivity> create(ExpertUplanModule module) {
    return new ExpertUplanModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ExpertUplanModule#provideView()}. */
  public static ExpertUplanActivity proxyProvideView(ExpertUplanModule instance) {
    return instance.provideView();
  }
}
