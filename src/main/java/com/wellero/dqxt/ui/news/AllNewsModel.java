/*
 * Forwards each request unchanged to the injected NewsService and returns that service's
 * Observable, so subscribing, threading and result handling all stay with the caller.
 */
package com.wellero.dqxt.ui.news;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CasePageList;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.net.service.NewsService;

import io.reactivex.Observable;

public class AllNewsModel {
    private NewsService mService;

    public AllNewsModel(NewsService service) {
        this.mService = service;
    }

    public Observable<ResponseInfo<NewsPageList>> getNews(int type, int pageIndex) {
        return mService.getAllNews(type, pageIndex);
    }

    public Observable<ResponseInfo<CasePageList>> getCases(int pageIndex) {
        return mService.getAllCase(pageIndex);
    }
}
