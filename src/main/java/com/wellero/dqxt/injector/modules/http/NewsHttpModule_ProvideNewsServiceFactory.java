/*
 * Supplies NewsService to the injection graph by calling the held module's provideNewsService on
 * each get and turning a null result into NullPointerException.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsHttpModule_ProvideNewsServiceFactory implements Factory<NewsService> {
    private final NewsHttpModule module;

    public NewsHttpModule_ProvideNewsServiceFactory(NewsHttpModule module) {
        this.module = module;
    }

    @Override
    public NewsService get() {
        // Nothing is cached here, so every get repeats the module call.
        return Preconditions.checkNotNull(
                module.provideNewsService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewsService> create(NewsHttpModule module) {
        return new NewsHttpModule_ProvideNewsServiceFactory(module);
    }
}
