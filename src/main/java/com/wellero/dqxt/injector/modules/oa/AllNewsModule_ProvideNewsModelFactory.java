/*
 * Builds an AllNewsModel through AllNewsModule.provideNewsModel. Its NewsService comes from a
 * separate Provider, so the service's own binding decides which instance is used.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.oa.module.news.AllNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllNewsModule_ProvideNewsModelFactory implements Factory<AllNewsModel> {
  private final AllNewsModule module;
  /**
   * Read on demand: get calls serviceProvider.get() each time, right before calling the module
   * method.
   */
  private final Provider<NewsService> serviceProvider;

  public AllNewsModule_ProvideNewsModelFactory(AllNewsModule module, Provider<NewsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AllNewsModel get() {
    // The service is fetched first and passed in. A null model from the module raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideNewsModel(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllNewsModel> create(AllNewsModule module, Provider<NewsService> serviceProvider) {
    return new AllNewsModule_ProvideNewsModelFactory(module, serviceProvider);
  }
}
