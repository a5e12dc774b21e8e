/*
 * Supplies MaturitySelectPersonActivity to injection by forwarding every get to the held module's
 * provideView and failing on null, while create wraps the constructor and the static proxy calls
 * provideView without that null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturitySelectPersonActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturitySelectPersonModule.provideView on each get.
 */
public final class MaturitySelectPersonModule_ProvideViewFactory implements Factory<MaturitySelectPersonActivity> {
  private final MaturitySelectPersonModule module;

  public MaturitySelectPersonModule_ProvideViewFactory(MaturitySelectPersonModule module) {
    this.module = module;
  }

  @Override
  public MaturitySelectPersonActivity get() {
    // On a null return from provideView, checkNotNull throws NullPointerException carrying this
    // message instead of handing the null on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturitySelectPersonActivity> create(MaturitySelectPersonModule module) {
    return new MaturitySelectPersonModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturitySelectPersonModule#provideView()}. */
  public static MaturitySelectPersonActivity proxyProvideView(MaturitySelectPersonModule instance) {
    return instance.provideView();
  }
}
