/*
 * Retrofit calls for news pages, news details and read and share counters, policy and case lists,
 * viewing history, live room and playback lists, and exam lists. getAllNews and getNewsActivity
 * hit the same path and differ only in the added pageNum and the bean the response is decoded
 * into. Integer parameters, such as those of getTestList, may be null, and Retrofit then leaves
 * them out of the query; the int ones are always sent.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CasePageList;
import com.wellero.dqxt.entity.bean.ExamPageList;
import com.wellero.dqxt.entity.bean.LivePlayBackList;
import com.wellero.dqxt.entity.bean.NewsActivityBean;
import com.wellero.dqxt.entity.bean.NewsDetailBean;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.entity.bean.PolicyList;
import com.wellero.dqxt.entity.bean.PolicydetailBean;
import com.wellero.dqxt.entity.bean.VideoPageList;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getViewHistory's path lacks the leading slash the others have, so it resolves under the base
 * URL's path instead of from the host root.
 */
public interface NewsService {
    /**
     * 分页拉取资讯
     */
    @GET("/iext/mobile/home/news/newsActivitylist.do")
    Observable<ResponseInfo<NewsPageList>> getAllNews(@Query("type") int type, @Query("pageNum") int pageNum);

    /**
     * 资讯报告
     */
    @GET("/iext/mobile/home/news/newsActivitylist.do")
    Observable<ResponseInfo<NewsActivityBean>> getNewsActivity(@Query("type")int type);
    /**
     * 资讯详情
     */
    @GET("/iext/mobile/home/news/detail.do")
    Observable<ResponseInfo<NewsDetailBean>> getNewsDetail(@Query("naid") int naid);
    /**
     * 增加浏览数
     */
    @GET("/iext/mobile/home/news/addreadnum.do")
    Observable<ResponseInfo<CasePageList>> addReadNum(@Query("naid") int naid);

    /**
     * 增加分享次数
     */
    @GET("/iext/mobile/home/news/addSharenum.do")
    Observable<ResponseInfo> addShareNum(@Query("naid") int naid);
    /**
     * 政策列表
     */
    @GET("/iext/mobile/policy/list.do")
    Observable<ResponseInfo<JsonObject>> getPolicyList(@Query("pageNum")Integer pageNum, @Query("type")Integer type);
    /**
     * 案例列表
     */
    @GET("/iext/mobile/uplan/uplanCase/list.do")
    Observable<ResponseInfo<CasePageList>> getAllCase(@Query("pageNum")int pageNum);

    /**
     * 政策解读列表
     */
    @GET("/iext/mobile/policy/DeptPolicyController/policylist.do")
    Observable<ResponseInfo<PolicyList>> getPolicylist(@Query("pageNum")Integer pageNum);
    /**
     * 政策解读详情
     */
    @GET("/iext/mobile/policy/DeptPolicyController/policydetail.do")
    Observable<ResponseInfo<PolicydetailBean>> getPolicydetail(@Query("dpid")Integer dpid);
    /**
     * 视频历史
     */
    @GET("iext/mobile/datum/DatumController/viewHistory.do")
    Observable<ResponseInfo<VideoPageList>> getViewHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Same controller path as LiveRoomService.getList but written with a leading slash, so the two
     * requests match only when the base URL has no path of its own. The map must hold no null keys
     * or values.
     */
    @GET("/iext/mobile/live/LiveRoomController/list.do")
    Observable<ResponseInfo<JsonObject>> getList(@QueryMap Map<String, String> params);

    /**
     * 回顾直播
     */
    @GET("/iext/mobile/home/news/livePlayBack.do")
    Observable<ResponseInfo<LivePlayBackList>> getLivePlayBack();
    /**
     * 考试列表
     */
    @GET("/iext/mobile/exam2/test/testList.do")
    Observable<ResponseInfo<ExamPageList>> getTestList(@Query("pageNum")Integer pageNum, @Query("pageSize")Integer pageSize, @Query("status")Integer status,@Query("name") String name);
}
