/*
 * Provider for AtMemberActivity that forwards each request to AtMemberModule.provideView and
 * insists on a non-null result.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.AtMemberActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to AtMemberModule.provideView on each get.
 */
public final class AtMemberModule_ProvideViewFactory implements Factory<AtMemberActivity> {
  private final AtMemberModule module;

  public AtMemberModule_ProvideViewFactory(AtMemberModule module) {
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException with the message below; otherwise the
   * module's object is returned as is.
   */
  @Override
  public AtMemberActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AtMemberActivity> create(AtMemberModule module) {
    return new AtMemberModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AtMemberModule#provideView()}. */
  public static AtMemberActivity proxyProvideView(AtMemberModule instance) {
    // Returns the module's result unchecked, so null can pass through here.
    return instance.provideView();
  }
}
