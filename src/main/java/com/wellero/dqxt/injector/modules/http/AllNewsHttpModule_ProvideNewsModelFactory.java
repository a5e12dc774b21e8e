/*
 * Adapts AllNewsHttpModule.provideNewsModel to Dagger's Factory interface. The class offers no
 * static proxy, only create() and get().
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.news.AllNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllNewsHttpModule_ProvideNewsModelFactory implements Factory<AllNewsModel> {
  private final AllNewsHttpModule module;

  /**
   * Resolved again at each get(), so the model receives whatever the service binding yields at
   * that moment.
   */
  private final Provider<NewsService> serviceProvider;

  public AllNewsHttpModule_ProvideNewsModelFactory(
      AllNewsHttpModule module, Provider<NewsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AllNewsModel get() {
    // A null from provideNewsModel raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNewsModel(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllNewsModel> create(
      AllNewsHttpModule module, Provider<NewsService> serviceProvider) {
    return new AllNewsHttpModule_ProvideNewsModelFactory(module, serviceProvider);
  }
}
