/*
 * Dagger module that binds NewsService from Api.getApi for ApiType.DOMAIN, and a HomeNewsModel
 * that combines it with a BannerService.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import dagger.Provides;

/**
 * Including BannerModule brings its bindings in along with this module's. This class binds no
 * BannerService of its own, though provideNewsModel needs one.
 */
@dagger.Module(includes = BannerModule.class)
public class NewsHttpModule {

    @Provides
    public NewsService provideNewsService() {
        return Api.getApi(ApiType.DOMAIN, NewsService.class);
    }

    @Provides
    public HomeNewsModel provideNewsModel(NewsService newsService, BannerService bannerService) {
        return new HomeNewsModel(newsService, bannerService);
    }
}
