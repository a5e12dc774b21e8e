/*
 * Retrofit calls for live rooms: listing, details, entering and leaving, comments with votes and
 * deletion, labels, slide images, questions, recording resources, datum comments and a live top
 * list. Most return RxJava 2 Observables. getLiveTop returns a plain Retrofit Call, which the
 * caller runs with execute or enqueue and which needs no call adapter.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.PubCommentList;
import com.wellero.dqxt.entity.model.liveroom.LiveDetailModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveRoomService {
    /**
     * Has no leading slash, so paths built from it, like the other slash-less paths, resolve under
     * the base URL's path. The /iext/mobile/datum paths resolve from the host root instead, and
     * the two kinds reach the same place only when the base URL has no path.
     */
    public final static String url = "iext/mobile/live/";

    @GET(url + "LiveRoomController/list.do")
    Observable<ResponseInfo<JsonObject>> getList(@QueryMap Map<String, String> params);

    @POST(url + "LiveRoomController/comment.do")
    Observable<ResponseInfo> comment(@QueryMap Map<String, String> params);

    @POST(url + "LiveRoomController/enter.do")
    Observable<ResponseInfo> enter(@Query("id") String id);

    @POST(url + "LiveRoomController/exit.do")
    Observable<ResponseInfo> exit(@Query("id") String id);

    @GET(url + "LiveRoomController/detail.do")
    Observable<ResponseInfo<LiveDetailModel>> getDetail(@Query("id") String id);

    @GET(url + "LiveRoomController/listComment.do")
    Observable<ResponseInfo<JsonObject>> getListComment(@QueryMap Map<String, Object> params);

    @GET(url + "LiveRoomController/getLiveLabelList.do")
    Observable<ResponseInfo<JsonObject>> getLabelList(@Query("fromtype") String fromtype);

    @GET(url + "LiveRoomController/pptImgList.do")
    Observable<ResponseInfo<JsonObject>> getPPTList(@QueryMap Map<String, Object> params);

    @GET(url + "LiveRoomController/questionList.do")
    Observable<ResponseInfo<JsonObject>> getQuestionList(@QueryMap Map<String, Object> params);
    /**
     * 直播间点赞/踩
     */
    @GET("iext/mobile/live/comment/vote.do")
    Observable<ResponseInfo<JsonObject>> vote(@Query("lcid") String lcid, @Query("flag") String flag);

    /**
     * 删除评论
     */
    @GET("iext/mobile/live/comment/delete.do")
    Observable<ResponseInfo> delete(@Query("id") String id);

    /**
     * 视频底部
     */
    @GET("iext/mobile/live/record/resource.do")
    Observable<ResponseInfo<JsonObject>> resource(@Query("lrid") String lrid);
    /**
     * 观看页配置
     */
    @GET("/iext/mobile/datum/DatumController/pubCommentList.do")
    Observable<ResponseInfo<PubCommentList>> getPubCommentList(@Query("ddid") Integer ddid, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    /**
     * Sends the comment content in the query string of a POST, so it is URL-encoded into the
     * request line rather than sent as a body.
     */
    @POST("/iext/mobile/datum/DatumController/pubComment.do")
    Observable<ResponseInfo> toPubComment(@Query("ddid") Integer ddid, @Query("content") String content);
    /**
     * 刪除
     */
    @POST("/iext/mobile/datum/DatumController/delPubComment.do")
    Observable<ResponseInfo> delPubComment(@Query("dlcid") Integer dlcid);
    @GET("iext/share/top/LiveTopController/livetop.do")
    Call<ResponseInfo> getLiveTop();
}
