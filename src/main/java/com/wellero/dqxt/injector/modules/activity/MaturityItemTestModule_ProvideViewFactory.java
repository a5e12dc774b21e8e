/*
 * Provides MaturityItemTestActivity to the injector from the wrapped module: get calls provideView
 * and fails on null, create builds a factory for a module, and the static proxy omits the null
 * check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturityItemTestActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityItemTestModule.provideView on each get.
 */
public final class MaturityItemTestModule_ProvideViewFactory implements Factory<MaturityItemTestActivity> {
  private final MaturityItemTestModule module;

  public MaturityItemTestModule_ProvideViewFactory(MaturityItemTestModule module) {
    this.module = module;
  }

  @Override
  public MaturityItemTestActivity get() {
    // provideView is called afresh on each get; if it returns null, NullPointerException is thrown
    // with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityItemTestActivity> create(MaturityItemTestModule module) {
    return new MaturityItemTestModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityItemTestModule#provideView()}. */
  public static MaturityItemTestActivity proxyProvideView(MaturityItemTestModule instance) {
    return instance.provideView();
  }
}
