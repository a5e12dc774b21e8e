/*
 * Observable-based counterpart of the datum requests. It returns typed models for labels, details
 * and history, and a JsonObject where the payload is left untyped. Each map-based method turns
 * every map entry into a query parameter, so the caller decides which keys are sent.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.VideoPageList;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.entity.model.VideoDetailModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DatumsService {
    //资料页面标签
    @GET("iext/mobile/datum/LabelElement/labellist.do")
    Observable<ResponseInfo<ListLableModel>> getLabelList(@Query("type") int type);
    //资料列表
    @GET
    Observable<ResponseInfo<JsonObject>> searchList(@Url String url);

    //获取评论列表
    @GET("iext/mobile/datum/DatumController/commentList.do")
    Observable<ResponseInfo<JsonObject>> getCwCommentList(@QueryMap Map<String, Object> options);
    //发布评论
    @POST("iext/mobile/datum/DatumController/comment.do")
    Observable<ResponseInfo> comment(@QueryMap Map<String, Object> options);
    //删除已发布的评论
    @POST("/iext/mobile/datum/DatumController/delComment.do")
    Observable<ResponseInfo> delComment(@Query("ducomid") Integer ducomid);

    // 资料
    @GET("iext/mobile/datum/DatumController/detail.do")
    Observable<ResponseInfo<VideoDetailModel>> getCwDetail(@QueryMap Map<String, Object> options);
    //资料详情
    @GET("iext/mobile/datum/DatumController/getDatumDetail.do")
    Observable<ResponseInfo<VideoDetailModel>> getDatumDetail(@QueryMap Map<String, Object> options);
    //公共资料的详情
    @GET("/iext/mobile/datum/DatumController/getDatumDetailFromPub.do")
    Observable<ResponseInfo<VideoDetailModel>> getPublicDatumDetail(@QueryMap Map<String, Object> options);

    //资料收藏/取消收藏
    @POST("iext/mobile/datum/DatumController/collect.do")
    Observable<ResponseInfo> collect(@Query("dcsid") Integer dcsid, @Query("status") Integer status);


    @POST("iext/webfront/document/DocumentController/savePlayRecord.do")
    Observable<ResponseInfo> savePlayRecord(@QueryMap Map<String, Object> options);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path segment of
     * the base URL, unlike the relative paths next to it.
     */
    @POST("/iext/mobile/datum/DatumController/addAgenum.do")
    Observable<ResponseInfo> addAgenum(@Query("dcsid") Integer dcsid);

    /**
     * randomDatum is the only method here that still returns a Call rather than an Observable, so
     * it is run with execute or enqueue.
     */
    @GET("iext/mobile/datum/DatumController/randomDatum.do")
    Call<ResponseInfo> randomDatum();
    //获取浏览历史记录
    @GET("iext/mobile/datum/DatumController/viewHistory.do")
    Observable<ResponseInfo<VideoPageList>> getViewHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //获取历史收藏列表
    @GET("iext/mobile/datum/DatumController/collectRecord.do")
    Observable<ResponseInfo<JsonObject>> getCollectRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //资料播放次数统计信息接口
    @POST("iext/mobile/datum/DatumController/click.do")
    Observable<ResponseInfo> videoClick(@Query("dcsid") Integer dcsid);

    //搜索
    @GET("iext/mobile/datum/DatumController/searchText.do")
    Observable<ResponseInfo<JsonObject>> searchText(@QueryMap Map<String, Object> map);
}
