/*
 * Supplies MaturityTestResultActivity for injection by forwarding each get to the held module's
 * provideView and failing on null, with create as a static route to the constructor and
 * proxyProvideView calling the module unchecked.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturityTestResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityTestResultModule.provideView on each get.
 */
public final class MaturityTestResultModule_ProvideViewFactory implements Factory<MaturityTestResultActivity> {
  private final MaturityTestResultModule module;

  public MaturityTestResultModule_ProvideViewFactory(MaturityTestResultModule module) {
    this.module = module;
  }

  @Override
  public MaturityTestResultActivity get() {
    // A null from provideView is not returned; checkNotNull throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityTestResultActivity> create(MaturityTestResultModule module) {
    return new MaturityTestResultModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityTestResultModule#provideView()}. */
  public static MaturityTestResultActivity proxyProvideView(MaturityTestResultModule instance) {
    return instance.provideView();
  }
}
