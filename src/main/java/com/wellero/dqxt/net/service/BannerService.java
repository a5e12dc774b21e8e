/*
 * Declares the Retrofit endpoints behind the home screen: header banners, banner details, a live
 * entry, case and recommendation lists, and the user's module menu. Each method returns an RxJava
 * 2 Observable that emits the parsed ResponseInfo wrapper. The request is only sent once something
 * subscribes to that Observable.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.BannerDetailBean;
import com.wellero.dqxt.entity.bean.CaseBeanList;
import com.wellero.dqxt.entity.bean.HeadBannerList;
import com.wellero.dqxt.entity.bean.HomeCenterList;
import com.wellero.dqxt.entity.bean.HomeModuleBeanList;
import com.wellero.dqxt.entity.bean.LiveRoomBean;
import com.wellero.dqxt.entity.bean.RecommendBeanList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BannerService {

    @GET("/iext/mobile/home/banner/header.do")
    Observable<ResponseInfo<HeadBannerList>> getHeadBanner(@Query("type") int type);

    @GET("/iext/mobile/home/banner/bannerDetail.do")
    Observable<ResponseInfo<BannerDetailBean>> getBannerDetail(@Query("id") int id);

    @GET("/iext/mobile/home/banner/liveBanner.do")
    Observable<ResponseInfo<LiveRoomBean>> getLiveBanner();

    @GET("/iext/mobile/home/banner/caselist.do")
    Observable<ResponseInfo<CaseBeanList>> getCaseList();

    @GET("/iext/mobile/home/banner/topUplanList.do")
    Observable<ResponseInfo<RecommendBeanList>> getRecommend();

    @GET("/iext/mobile/menu/MenuController/moduleList.do")
    Observable<ResponseInfo<HomeModuleBeanList>> getModules();

    /**
     * The pmid list becomes one repeated query parameter per element, so [3, 7] gives
     * pmid=3&pmid=7. A null used value is left out of the URL. Both values travel in the query
     * string even though the method is POST.
     */
    @POST("/iext/mobile/menu/MenuController/updateMenu.do")
    Observable<ResponseInfo<JsonObject>> saveModules(@Query("used") Integer used, @Query("pmid") List<Integer> pmid);

    @GET("/iext/mobile/exam2/test/index")
    Observable<ResponseInfo<JsonObject>> getIndex();

    @GET("/iext/mobile/menu/MenuController/getAllModuleList.do")
    Observable<ResponseInfo<HomeCenterList>> getModulesCenter(@Query("used") Integer used);

}
