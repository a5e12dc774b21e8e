/*
 * Resolves a MaturityTestContract.View by calling the module's provideView on each get and
 * rejecting null; create wraps the constructor, and the static proxy skips the null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.maturity.contract.MaturityTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityTestModule.provideView on each get.
 */
public final class MaturityTestModule_ProvideViewFactory implements Factory<MaturityTestContract.View> {
  private final MaturityTestModule module;

  public MaturityTestModule_ProvideViewFactory(MaturityTestModule module) {
    this.module = module;
  }

  @Override
  public MaturityTestContract.View get() {
    // Nothing is cached, so each get calls the module again, and a null view causes
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityTestContract.View> create(MaturityTestModule module) {
    return new MaturityTestModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityTestModule#provideView()}. */
  public static MaturityTestContract.View proxyProvideView(MaturityTestModule instance) {
    return instance.provideView();
  }
}
