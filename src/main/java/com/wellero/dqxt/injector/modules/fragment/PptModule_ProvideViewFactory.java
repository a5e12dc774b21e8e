/*
 * Provides PptFragment for injection from the PptModule stored at construction; each get calls
 * provideView again and nothing is cached.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.plan.PptFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to PptModule.provideView on each get.
 */
public final class PptModule_ProvideViewFactory implements Factory<PptFragment> {
  private final PptModule module;

  public PptModule_ProvideViewFactory(PptModule module) {
    this.module = module;
  }

  @Override
  public PptFragment get() {
    // A null from provideView is turned into a NullPointerException with this message here, while
    // proxyProvideView returns it unchecked.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PptFragment> create(PptModule module) {
    return new PptModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PptModule#provideView()}. */
  public static PptFragment proxyProvideView(PptModule instance) {
    return instance.provideView();
  }
}
