/*
 * Wraps NewsService so the presenter can ask for news pages by type and page number, or case pages
 * by page number. The service's observable of a response wrapper is returned as is, without
 * subscribing.
 */
package com.wellero.dqxt.ui.oa.module.news;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CasePageList;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.net.service.NewsService;

import io.reactivex.Observable;

public class AllNewsModel {
    private NewsService service;

    public AllNewsModel(NewsService service){
        this.service=service;
    }


    public Observable<ResponseInfo<NewsPageList>> getNews(int type, int pagenum) {
        return service.getAllNews(type, pagenum);
    }


    public Observable<ResponseInfo<CasePageList>> getCases(int pagenum) {
        return service.getAllCase(pagenum);
    }
}
