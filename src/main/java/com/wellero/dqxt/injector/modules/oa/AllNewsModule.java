/*
 * Supplies a Dagger graph with the news screen's activity and list view, both handed in through
 * the constructor. It also supplies a NewsService from Api.getApi for ApiType.DOMAIN, and an
 * AllNewsModel built on that service.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.oa.module.news.AllNewsActivity;
import com.wellero.dqxt.ui.oa.module.news.AllNewsModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AllNewsModule {
    /**
     * Set once by the constructor and returned as is. A null here makes the matching factory's get
     * throw NullPointerException.
     */
    private AllNewsActivity mView;
    private IRecyclerView mIRecyclerView;
    public AllNewsModule(AllNewsActivity mView, IRecyclerView mIRecyclerView) {
        this.mView = mView;
        this.mIRecyclerView = mIRecyclerView;
    }
    @Provides
    @Singleton
    public AllNewsActivity provideAllNewsActivity(){
        return mView;
    }

    @Provides
    @Singleton
    public IRecyclerView provideRecyclerView(){

        return mIRecyclerView;
    }

    @Provides
    @Singleton
    public NewsService provideNewsService(){
        return Api.getApi(ApiType.DOMAIN,NewsService.class);
    }

    @Provides
    @Singleton
    public AllNewsModel provideNewsModel(NewsService newsService){
        return new AllNewsModel(newsService);
    }
}
