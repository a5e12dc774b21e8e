/*
 * Gives injection a SearchContactActivity by delegating each get to the wrapped module's
 * provideView under a null check, while create builds the factory and proxyProvideView skips the
 * check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.SearchContactActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to SearchContactModule.provideView on each get.
 */
public final class SearchContactModule_ProvideViewFactory implements Factory<SearchContactActivity> {
  private final SearchContactModule module;

  public SearchContactModule_ProvideViewFactory(SearchContactModule module) {
    this.module = module;
  }

  @Override
  public SearchContactActivity get() {
    // When provideView returns null, checkNotNull throws NullPointerException with this message,
    // so get never returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContactActivity> create(SearchContactModule module) {
    return new SearchContactModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchContactModule#provideView()}. */
  public static SearchContactActivity proxyProvideView(SearchContactModule instance) {
    return instance.provideView();
  }
}
