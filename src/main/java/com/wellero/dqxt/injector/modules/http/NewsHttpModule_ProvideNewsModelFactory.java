/*
 * Dagger factory that builds a HomeNewsModel. Its get resolves a NewsService and a BannerService
 * from two providers, passes both to NewsHttpModule.provideNewsModel and rejects a null result.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsHttpModule_ProvideNewsModelFactory implements Factory<HomeNewsModel> {
  private final NewsHttpModule module;
  private final Provider<NewsService> newsServiceProvider;
  /**
   * Supplied by whatever binds BannerService in the component, not by NewsHttpModule itself.
   */
  private final Provider<BannerService> bannerServiceProvider;
  public NewsHttpModule_ProvideNewsModelFactory(NewsHttpModule module, Provider<NewsService> newsServiceProvider, Provider<BannerService> bannerServiceProvider) {
    this.module = module;
    this.newsServiceProvider = newsServiceProvider;
    this.bannerServiceProvider = bannerServiceProvider;
  }
  @Override
  public HomeNewsModel get() {
    // Java evaluates the arguments left to right, so the news service is requested before the
    // banner service. Each get builds a new model, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
    module.provideNewsModel(newsServiceProvider.get(), bannerServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<HomeNewsModel> create(NewsHttpModule module, Provider<NewsService> newsServiceProvider, Provider<BannerService> bannerServiceProvider) {  
    return new NewsHttpModule_ProvideNewsModelFactory(module, newsServiceProvider, bannerServiceProvider);
  }
};
