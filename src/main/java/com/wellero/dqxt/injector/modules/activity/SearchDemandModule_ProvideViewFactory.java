/*
 * Supplies SearchDemandActivity instances for injection by forwarding to the module held from
 * construction. No result is cached, so each get call reaches provideView anew, and create only
 * wraps the module in a new factory.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.SearchDemandActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to SearchDemandModule.provideView on each get.
 */
public final class SearchDemandModule_ProvideViewFactory implements Factory<SearchDemandActivity> {
  private final SearchDemandModule module;

  public SearchDemandModule_ProvideViewFactory(SearchDemandModule module) {
    this.module = module;
  }

  @Override
  public SearchDemandActivity get() {
    // A null from provideView fails here with a NullPointerException carrying the message below,
    // instead of being injected into a dependent.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchDemandActivity> create(SearchDemandModule module) {
    return new SearchDemandModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchDemandModule#provideView()}. */
  public static SearchDemandActivity proxyProvideView(SearchDemandModule instance) {
    return instance.provideView();
  }
}
