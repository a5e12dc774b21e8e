/*
 * Provides a MaturitySelectResultActivity by delegating get to the stored module's provideView
 * under a null check; create is a static constructor call, and proxyProvideView reaches the same
 * method with no check at all.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturitySelectResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturitySelectResultModule.provideView on each get.
 */
public final class MaturitySelectResultModule_ProvideViewFactory implements Factory<MaturitySelectResultActivity> {
  private final MaturitySelectResultModule module;

  public MaturitySelectResultModule_ProvideViewFactory(MaturitySelectResultModule module) {
    this.module = module;
  }

  @Override
  public MaturitySelectResultActivity get() {
    // Each get calls provideView once more; a null result ends in NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturitySelectResultActivity> create(MaturitySelectResultModule module) {
    return new MaturitySelectResultModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturitySelectResultModule#provideView()}. */
  public static MaturitySelectResultActivity proxyProvideView(MaturitySelectResultModule instance) {
    return instance.provideView();
  }
}
