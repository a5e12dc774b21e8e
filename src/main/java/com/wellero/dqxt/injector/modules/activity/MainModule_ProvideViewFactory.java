/*
 * Provides MainActivity to injection via the module's provideView, null-checked in get; create
 * only wraps the constructor, and proxyProvideView calls provideView without the check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MainModule.provideView on each get.
 */
public final class MainModule_ProvideViewFactory implements Factory<MainActivity> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    // Each get calls provideView again; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivity> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MainModule#provideView()}. */
  public static MainActivity proxyProvideView(MainModule instance) {
    return instance.provideView();
  }
}
