/*
 * Gives the injector MaturityStartActivity from the wrapped module: get calls provideView and
 * refuses null, create builds the factory, and the static proxy calls provideView unchecked.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturityStartActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityStartModule.provideView on each get.
 */
public final class MaturityStartModule_ProvideViewFactory implements Factory<MaturityStartActivity> {
  private final MaturityStartModule module;

  public MaturityStartModule_ProvideViewFactory(MaturityStartModule module) {
    this.module = module;
  }

  @Override
  public MaturityStartActivity get() {
    // checkNotNull throws NullPointerException with this message if provideView returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityStartActivity> create(MaturityStartModule module) {
    return new MaturityStartModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityStartModule#provideView()}. */
  public static MaturityStartActivity proxyProvideView(MaturityStartModule instance) {
    return instance.provideView();
  }
}
