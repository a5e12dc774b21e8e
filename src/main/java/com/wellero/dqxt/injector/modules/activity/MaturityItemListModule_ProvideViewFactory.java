/*
 * Supplies a MaturityItemListActivity by delegating each get to the held module's provideView
 * under a null check, with create wrapping the constructor and proxyProvideView calling the module
 * unchecked.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturityItemListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityItemListModule.provideView on each get.
 */
public final class MaturityItemListModule_ProvideViewFactory implements Factory<MaturityItemListActivity> {
  private final MaturityItemListModule module;

  public MaturityItemListModule_ProvideViewFactory(MaturityItemListModule module) {
    this.module = module;
  }

  @Override
  public MaturityItemListActivity get() {
    // A null from provideView makes checkNotNull throw NullPointerException with the message below
    // rather than return null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityItemListActivity> create(MaturityItemListModule module) {
    return new MaturityItemListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityItemListModule#provideView()}. */
  public static MaturityItemListActivity proxyProvideView(MaturityItemListModule instance) {
    return instance.provideView();
  }
}
