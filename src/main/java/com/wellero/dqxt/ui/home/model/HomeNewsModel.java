/*
 * Gives the home screen one object for its network calls by forwarding each method to NewsService
 * or BannerService. Each method returns the service's Observable without adding operators. Most
 * methods pass their arguments straight through, while some supply fixed values instead, such as 1
 * or 2 for the news activity call and 3 for the head banner call. Callers such as HomePresenter
 * add result handling and subscribe.
 */
package com.wellero.dqxt.ui.home.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.BannerDetailBean;
import com.wellero.dqxt.entity.bean.CaseBeanList;
import com.wellero.dqxt.entity.bean.ExamPageList;
import com.wellero.dqxt.entity.bean.HeadBannerList;
import com.wellero.dqxt.entity.bean.HomeCenterList;
import com.wellero.dqxt.entity.bean.HomeModuleBeanList;
import com.wellero.dqxt.entity.bean.LivePlayBackList;
import com.wellero.dqxt.entity.bean.LiveRoomBean;
import com.wellero.dqxt.entity.bean.NewsActivityBean;
import com.wellero.dqxt.entity.bean.NewsDetailBean;
import com.wellero.dqxt.entity.bean.PolicyList;
import com.wellero.dqxt.entity.bean.PolicydetailBean;
import com.wellero.dqxt.entity.bean.RecommendBeanList;
import com.wellero.dqxt.entity.bean.VideoPageList;
import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomeNewsModel {
    /**
     * Both services are public, non-final fields set by the constructor.
     */
    public NewsService mService;
    public BannerService mBannerService;

    public HomeNewsModel(NewsService mNewsService, BannerService mBannerService) {
        mService = mNewsService;
        this.mBannerService = mBannerService;
    }

    public Observable<ResponseInfo<LivePlayBackList>> getLivePlayBack(){
        return mService.getLivePlayBack();
    }
    public Observable<ResponseInfo<NewsActivityBean>> getNewsActivity(){
        return mService.getNewsActivity(1);
    }

    /**
     * Same service call as getNewsActivity; the only difference is the argument 2 instead of 1.
     */
    public Observable<ResponseInfo<NewsActivityBean>> getOffLine(){
        return mService.getNewsActivity(2);
    }


    public Observable<ResponseInfo<NewsDetailBean>> getNewsDetail(int naid){
        return mService.getNewsDetail(naid);
    }

    public Observable<ResponseInfo<PolicyList>> getPolicylist(int pageNum) {
        return mService.getPolicylist(pageNum);
    }
    /**
     * Unlike getPolicylist, returns raw JSON that the caller parses itself. HomePresenter calls it
     * with page 1 and type 2 and turns the result into a PageBean of NotificationBean.
     */
    public Observable<ResponseInfo<JsonObject>> getPolicyList(int pageNum,int type) {
        return mService.getPolicyList(pageNum,type);
    }


    /**
     * The map goes to the service unchanged. HomePresenter fills it with string values for
     * pageNum, pageSize and endState.
     */
    public Observable<ResponseInfo<JsonObject>> getLiveList(Map<String,String> map) {
        return mService.getList(map);
    }
    public Observable<ResponseInfo<VideoPageList>> getWatchRecord(int pageNum ,int pageSize){
        return mService.getViewHistory(pageNum,pageSize);
    }
    public Observable<ResponseInfo<ExamPageList>> getTestList(String name,Integer statuts,Integer pageNum){
        // Reorders the arguments for the service and adds a fixed 3 after the page number.
        // HomePresenter's call with an empty name, status 3 and page 1 reaches the service as 1,
        // 3, 3 and an empty name.
        return mService.getTestList( pageNum,3,statuts,name);
    }
    public Observable<ResponseInfo<PolicydetailBean>> getPolicydetail(int dpid) {
        return mService.getPolicydetail(dpid);
    }

    public Observable<ResponseInfo<HeadBannerList>> getHeadBanner() {
        // Always asks for the head banner with the fixed argument 3.
        return mBannerService.getHeadBanner(3);
    }
    public Observable<ResponseInfo<LiveRoomBean>> getLiveBanner() {
        return mBannerService.getLiveBanner();
    }

    public Observable<ResponseInfo<BannerDetailBean>> getBannerDetail(int id) {
        return mBannerService.getBannerDetail(id);
    }

    public Observable<ResponseInfo<CaseBeanList>> getCaseList() {
        return mBannerService.getCaseList();
    }

    public Observable<ResponseInfo<RecommendBeanList>> getRecommend() {
        return mBannerService.getRecommend();
    }

    public Observable<ResponseInfo<HomeModuleBeanList>> getModules() {
        return mBannerService.getModules();
    }

    public Observable<ResponseInfo<HomeCenterList>> getModulesCenters(Integer used) {
        return mBannerService.getModulesCenter(used);
    }

    public Observable<ResponseInfo<JsonObject>> saveModules(Integer used, List<Integer> pmids) {
        // The used value and the id list are forwarded as given.
        return mBannerService.saveModules(used,pmids);
    }

    public Observable<ResponseInfo<JsonObject>> getIndex() {
        // One response carrying several home sections; HomePresenter reads its livepage, testpage
        // and viewHistory objects.
        return mBannerService.getIndex();
    }
}
