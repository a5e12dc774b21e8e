/*
 * Declares Retrofit endpoints for expert lists and details, expert follows, banners, service
 * providers and their solutions, and an expert's questions, evaluations and contributed plans.
 * Each returns an RxJava 2 Observable that issues one GET when subscribed. Methods returning
 * ResponseInfo<JsonObject> leave the payload as a raw JSON tree for the caller to read, while the
 * rest have the configured converter decode it into a bean. Every path here starts with a slash,
 * so Retrofit resolves it against the host of the base URL and drops any path that the base URL
 * carries.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.DemandQuesList;
import com.wellero.dqxt.entity.bean.ExpertCommentList;
import com.wellero.dqxt.entity.bean.ExpertUplanList;
import com.wellero.dqxt.entity.bean.ProviderDetail;
import com.wellero.dqxt.entity.bean.ProviderPageBean;
import com.wellero.dqxt.entity.bean.ProviderRecommendList;
import com.wellero.dqxt.entity.bean.SolutionDetailBean;
import com.wellero.dqxt.entity.bean.SolutionPageList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Parameters declared as primitive int are always written into the query string, so a page number
 * or id of 0 is still sent as 0. The Integer parameters further down may be null, and Retrofit
 * then leaves that name out of the URL.
 */
public interface ExpertService {
    /**
     * 专家分页列表
     */
    @GET("/iext/mobile/expt/ExpertController/list.do")
    Observable<ResponseInfo<JsonObject>> getExpertList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);
    /**
     * 专家分页列表
     */
    @GET("/iext/mobile/expt/ExptController/exptList.do")
    Observable<ResponseInfo<JsonObject>> exptList(@Query("leid") int leid,@Query("pageNum") int pageNum);
    /**
     * 根据领域分页展示专家信息
     */
    @GET("/iext/mobile/expt/ExpertController/getByLeid.do")
    Observable<ResponseInfo<JsonObject>> getExpertByLeid(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Query("leid") int leid);
    /**
     * 专家信息详情
     */
    @GET("/iext/mobile/expt/ExpertController/detail.do")
    Observable<ResponseInfo<JsonObject>> getExpertDetail(@Query("expertId") int expertId);
    /**
     * 专家单个详情
     */
    @GET("/iext/mobile/expt/ExptController/detail.do")
    Observable<ResponseInfo<JsonObject>> getExpertDetailNew(@Query("expertId") int expertId);
    /**
     * 该专家回答的问题列表
     */
    @GET("/iext/mobile/expt/ExptController/demandList.do")
    Observable<ResponseInfo<JsonObject>> getDemandList(@Query("reid") int reid, @Query("pageNum") int pageNum);

    /**
     * Takes the same reid and pageNum pair as getDemandList on the same controller and differs
     * from it only in the path.
     */
    @GET("/iext/mobile/expt/ExptController/getUplanList.do")
    Observable<ResponseInfo<JsonObject>>  getUplanList(@Query("reid") int reid, @Query("pageNum") int pageNum);
    /**
     * 专家列表
     */
    @GET("/iext/mobile/expt/ExptController/topExptlist.do")
    Observable<ResponseInfo<JsonObject>> topExptlist();

    /**
     * Sends only pageNum, with no id parameter, unlike the reid-keyed calls around it.
     */
    @GET("/iext/mobile/expt/ExptController/followList.do")
    Observable<ResponseInfo<JsonObject>> followList(@Query("pageNum") int pageNum);

    /**
     * follow and delFollow send an identical request shape, a single reid query value on GET, and
     * are told apart only by their paths.
     */
    @GET("/iext/mobile/expt/ExptController/follow.do")
    Observable<ResponseInfo<JsonObject>> follow(@Query("reid") int reid);

    @GET("/iext/mobile/expt/ExptController/delFollow.do")
    Observable<ResponseInfo<JsonObject>> delFollow(@Query("reid") int reid);

    /**
     * Needs both ids; as primitives they cannot be omitted, so a caller without an egupid still
     * sends a number for it.
     */
    @GET("/iext/mobile/expt/ExptController/extpUplanDetail.do")
    Observable<ResponseInfo<JsonObject>> extpUplanDetail(@Query("reid") int reid, @Query("egupid") int egupid);

    /**
     * 首页banner
     */
    @GET("/iext/mobile/home/banner/header.do")
    Observable<ResponseInfo<JsonObject>> getHeadBanner(@Query("type") int type);


    /**
     * 服务商列表
     */
    @GET("/iext/mobile/ServiceController/serviceProviderList.do")
    Observable<ResponseInfo<ProviderPageBean>> getServiceProviderList(@Query("leid") Integer leid, @Query("pageNum") Integer pageNum);

    /**
     * 服务商推荐列表
     */
    @GET("/iext/mobile/ServiceController/ServiceRecommendList.do")
    Observable<ResponseInfo<ProviderRecommendList>> getServiceRecommendList(@Query("pageNum") Integer pageNum);

    /**
     * 服务商详情
     */
    @GET("/iext/mobile/ServiceController/detail.do")
    Observable<ResponseInfo<ProviderDetail>> getProviderDetail(@Query("spid") Integer spid);

    /**
     * 服务商方案列表
     */
    @GET("/iext/mobile/ServiceController/solutionList.do")
    Observable<ResponseInfo<SolutionPageList>> getSolutionList(@Query("spid") Integer spid, @Query("pageNum") Integer pageNum);

    /**
     * 方案详情
     */
    @GET("/iext/mobile/ServiceController/splutiondetail.do")
    Observable<ResponseInfo<SolutionDetailBean>> getSolutiondetail(@Query("spsid") Integer spsid);

    /**
     * 专家答题列表（最近更新）
     */
    @GET("/iext/mobile/demand/DeptDemandController/getExpterQuestionByExpterID.do")
    Observable<ResponseInfo<DemandQuesList>> getExpterQuestionByExpterID(@Query("expterId") int id, @Query("pageNum") int pageNum);

    /**
     * 最新评价列表（最近更新）
     */
    @GET("/iext/mobile/demand/DeptDemandController/getEvaluationList.do")
    Observable<ResponseInfo<ExpertCommentList>> getEvaluationList(@Query("expterId") int id, @Query("pageNum") int pageNum);

    /**
     * 专家贡献方案
     */
    @GET("/iext/mobile/demand/DeptDemandController/getUplanListByExpterId.do")
    Observable<ResponseInfo<ExpertUplanList>> getUplanListByExpterId(@Query("expterId") int id, @Query("pageNum") int pageNum);
}
