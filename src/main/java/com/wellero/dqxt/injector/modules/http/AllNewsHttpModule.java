/*
 * Supplies the news service from Api.getApi under the DOMAIN API type, and builds the all-news
 * model around whatever service instance the graph passes in.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.news.AllNewsModel;

import dagger.Provides;

@dagger.Module
public class AllNewsHttpModule {

    @Provides
    public NewsService provideNewsService(){
        return Api.getApi(ApiType.DOMAIN,NewsService.class);
    }

    @Provides
    public AllNewsModel provideNewsModel(NewsService service){
        return new AllNewsModel(service);
    }
}
