/*
 * Lets the injector obtain a GroupDetailActivity by delegating get to the module's provideView
 * under a null check; create wraps the constructor and the static proxy bypasses that check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.GroupDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to GroupDetailModule.provideView on each get.
 */
public final class GroupDetailModule_ProvideViewFactory implements Factory<GroupDetailActivity> {
  private final GroupDetailModule module;

  public GroupDetailModule_ProvideViewFactory(GroupDetailModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailActivity get() {
    // On a null from provideView, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDetailActivity> create(GroupDetailModule module) {
    return new GroupDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link GroupDetailModule#provideView()}. */
  public static GroupDetailActivity proxyProvideView(GroupDetailModule instance) {
    return instance.provideView();
  }
}
