/*
 * Exposes AllNewsHttpModule.provideNewsService as a Factory whose get() calls the module method on
 * every request and rejects a null result.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllNewsHttpModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final AllNewsHttpModule module;

  public AllNewsHttpModule_ProvideNewsServiceFactory(AllNewsHttpModule module) {
    this.module = module;
  }

  @Override
  public NewsService get() {
    return Preconditions.checkNotNull(
        module.provideNewsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry for building the factory from a module instance; the constructor does the same.
   */
  public static Factory<NewsService> create(AllNewsHttpModule module) {
    return new AllNewsHttpModule_ProvideNewsServiceFactory(module);
  }
}
