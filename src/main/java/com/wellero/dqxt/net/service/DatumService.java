/*
 * Declares datum requests for labels, comments, details, collecting, play records, random picks,
 * paged history and click counts. All of them except searchText return a Retrofit Call, which the
 * caller must execute or enqueue itself. searchText returns an RxJava 1 Observable instead. None
 * of the paths has a leading slash, so they resolve against the base URL's path rather than the
 * host root.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DatumService {

    @GET("iext/mobile/datum/LabelElement/labellist.do")
    Call<ResponseInfo> getLabelList(@Query("type") String type);

    /**
     * This interface sends commentList as a POST, while DatumsService requests the same
     * commentList path with GET.
     */
    @POST("iext/mobile/datum/DatumController/commentList.do")
    Call<ResponseInfo> getCwCommentList(@QueryMap Map<String, String> options);

    @POST("iext/mobile/datum/DatumController/comment.do")
    Call<ResponseInfo> comment(@Query("dcsid") String dcsid, @Query("text") String text);

    @GET("iext/mobile/datum/DatumController/detail.do")
    Call<ResponseInfo> getCwDetail(@QueryMap Map<String, String> options);

    @GET("iext/mobile/datum/DatumController/getDatumDetail.do")
    Call<ResponseInfo> getDatumDetail(@QueryMap Map<String, String> options);

    @POST("iext/mobile/datum/DatumController/collect.do")
    Call<ResponseInfo> collect(@Query("dcsid") String id, @Query("status") String status);

    @POST("iext/webfront/document/DocumentController/savePlayRecord.do")
    Call<ResponseInfo> savePlayRecord(@QueryMap Map<String, String> options);

    @GET("iext/mobile/datum/DatumController/randomDatum.do")
    Call<ResponseInfo> randomDatum();

    /**
     * pageNum and pageSize are primitives, so both are always sent and a caller cannot omit either
     * one.
     */
    @GET("iext/mobile/datum/DatumController/viewHistory.do")
    Call<ResponseInfo> getViewHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("iext/mobile/datum/DatumController/collectRecord.do")
    Call<ResponseInfo> getCollectRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("iext/mobile/datum/DatumController/click.do")
    Call<ResponseInfo> videoClick(@Query("dcsid") String dcsid);

    @GET("iext/mobile/datum/DatumController/searchText.do")
    Observable<ResponseInfo> searchText(@QueryMap Map<String, Object> map);
}
