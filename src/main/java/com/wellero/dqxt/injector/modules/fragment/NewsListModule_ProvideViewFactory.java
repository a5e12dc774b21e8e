/*
 * Makes NewsListFragment injectable through a Factory backed by the NewsListModule held in a final
 * field; each get call goes straight to provideView with no caching.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.news.NewsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to NewsListModule.provideView on each get.
 */
public final class NewsListModule_ProvideViewFactory implements Factory<NewsListFragment> {
  private final NewsListModule module;

  public NewsListModule_ProvideViewFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public NewsListFragment get() {
    // If provideView hands back null, this throws NullPointerException carrying the message below
    // rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsListFragment> create(NewsListModule module) {
    return new NewsListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NewsListModule#provideView()}. */
  public static NewsListFragment proxyProvideView(NewsListModule instance) {
    return instance.provideView();
  }
}
