/*
 * Supplies CollectContactActivity by delegating to CollectContactModule.provideView; get adds a
 * non-null check while the static proxy does not.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.CollectContactActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to CollectContactModule.provideView on each get.
 */
public final class CollectContactModule_ProvideViewFactory implements Factory<CollectContactActivity> {
  private final CollectContactModule module;

  public CollectContactModule_ProvideViewFactory(CollectContactModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so the factory never caches; a null result throws
   * NullPointerException with the message below.
   */
  @Override
  public CollectContactActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static Factory<CollectContactActivity> create(CollectContactModule module) {
    return new CollectContactModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CollectContactModule#provideView()}. */
  public static CollectContactActivity proxyProvideView(CollectContactModule instance) {
    return instance.provideView();
  }
}
