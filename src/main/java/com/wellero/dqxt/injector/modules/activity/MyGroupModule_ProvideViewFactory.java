/*
 * Lets the injector obtain a MyGroupActivity from the wrapped module's provideView, null-checked
 * in get; create wraps the constructor, and proxyProvideView skips the check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.MyGroupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MyGroupModule.provideView on each get.
 */
public final class MyGroupModule_ProvideViewFactory implements Factory<MyGroupActivity> {
  private final MyGroupModule module;

  public MyGroupModule_ProvideViewFactory(MyGroupModule module) {
    this.module = module;
  }

  @Override
  public MyGroupActivity get() {
    // A null result from provideView makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyGroupActivity> create(MyGroupModule module) {
    return new MyGroupModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MyGroupModule#provideView()}. */
  public static MyGroupActivity proxyProvideView(MyGroupModule instance) {
    return instance.provideView();
  }
}
