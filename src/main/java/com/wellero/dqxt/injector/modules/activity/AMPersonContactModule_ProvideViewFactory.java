/*
 * Supplies AMPersonContactActivity as a binding: each get calls AMPersonContactModule.provideView,
 * and the proxy calls it directly; the factory stores only the module.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.mesorerp.AMPersonContactActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to AMPersonContactModule.provideView on each get.
 */
public final class AMPersonContactModule_ProvideViewFactory implements Factory<AMPersonContactActivity> {
  private final AMPersonContactModule module;

  public AMPersonContactModule_ProvideViewFactory(AMPersonContactModule module) {
    this.module = module;
  }

  /**
   * Returns whatever provideView yields and fails with NullPointerException if that is null;
   * nothing is cached, so each call reaches the module again.
   */
  @Override
  public AMPersonContactActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AMPersonContactActivity> create(AMPersonContactModule module) {
    return new AMPersonContactModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AMPersonContactModule#provideView()}. */
  public static AMPersonContactActivity proxyProvideView(AMPersonContactModule instance) {
    // No null check on this path.
    return instance.provideView();
  }
}
