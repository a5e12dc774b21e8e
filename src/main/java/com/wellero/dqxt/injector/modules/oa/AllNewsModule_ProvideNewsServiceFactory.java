/*
 * Adapts AllNewsModule.provideNewsService to Dagger's Factory interface, so a component can obtain
 * the NewsService through get.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.net.service.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllNewsModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final AllNewsModule module;

  public AllNewsModule_ProvideNewsServiceFactory(AllNewsModule module) {
    this.module = module;
  }

  @Override
  public NewsService get() {
    // Each call asks the module again, and a null service throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideNewsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsService> create(AllNewsModule module) {
    return new AllNewsModule_ProvideNewsServiceFactory(module);
  }
}
