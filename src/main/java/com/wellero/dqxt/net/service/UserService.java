/*
 * Declares Retrofit endpoints for user search, password reset, info update, code check and phone
 * binding on one shared POST path. It also declares a GET to a caller-given path, an IM user
 * search, home banners and the unread message count.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.ResponseDataModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserService {
    /**
     * The five methods on this path differ only in response type and map value type, so the
     * contents of the map alone set one request apart from another.
     */
    String url = "mobile/api2/user.do";

    @POST(url)
    Observable<ResponseBodyModel> searchUser(@QueryMap Map<String, Object> params);

    @POST(url)
    Observable<ResponseBodyModel> resetPWD2(@QueryMap Map<String, Object> params);

    @POST(url)
    Observable<ResponseInfo> updatainfo(@QueryMap Map<String, Object> params);

    @POST(url)
    Observable<ResponseBodyModel> isIndentCode(@QueryMap Map<String, Object> params);

    @POST(url)
    Observable<ResponseDataModel> setPhone(@QueryMap Map<String, String> params);


    /**
     * The argument fills the whole relative path, and Retrofit percent-encodes it, so it must be a
     * single path segment with no slashes.
     */
    @GET("{path}")
    Observable<ResponseInfo> sign(@Path("path") String path);

    //搜索
    @GET("/iext/mobile/im/ChatUserController/search.do")
    Observable<ResponseInfo<JsonObject>> search(@Query("text") String text);

    //首页轮播图
    @GET("/iext/mobile/live/LiveRoomController/homeBanner.do")
    Observable<ResponseInfo<JsonObject>> homeBanner();

    //获取未读消息数量
    @GET("/iext/mobile/policy/unReadCount.do")
    Observable<ResponseInfo<JsonObject>> getUnReadCount();
}
