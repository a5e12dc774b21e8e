/*
 * Declares chat-user requests for searching, team and organisation listings, expert and government
 * user lists, enterprise completion, user detail, and collecting a user. Most paths share the url
 * prefix. The teamList, userAndUnitList and enterprisePerfection requests point at other
 * controllers.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatUserService {

    String url = "/iext/mobile/im/ChatUserController/";

    @GET(ChatUserService.url + "search.do")
    Observable<ResponseInfo<JsonObject>> search(@Query("text") String text);

    @GET(ChatUserService.url + "teamMembers.do")
    Observable<ResponseInfo<JsonObject>> teamMembers(@Query("tmid") int teamId);

    @GET("/iext/back/org/teamList.do")
    Observable<ResponseInfo<JsonObject>> teamList();

    /**
     * teamId is a boxed Integer, so passing null leaves the parameter out of the request entirely.
     */
    @GET("/iext/back/org/userAndUnitList.do")
    Observable<ResponseInfo<JsonObject>> userAndUnitList(@Query("teamId") Integer teamId);

    @GET(ChatUserService.url + "expertList.do")
    Observable<ResponseInfo<JsonObject>> getExpertList();

    @GET(ChatUserService.url + "govUserlist.do")
    Observable<ResponseInfo<JsonObject>> govList();

    @GET("/iext/share/corp/enterprisePerfection.do")
    Observable<ResponseInfo<JsonObject>> enterprisePerfection();

    @GET(ChatUserService.url + "detail.do")
    Observable<ResponseInfo<JsonObject>> detail(@Query("id") int id);

    /**
     * Returns the raw ResponseInfo without a type argument, so callers get no typed payload, only
     * the wrapper itself.
     */
    @POST(ChatUserService.url + "collect.do")
    Observable<ResponseInfo> collect(@Query("id") int id, @Query("type") int type);

    @GET(ChatUserService.url + "collectList.do")
    Observable<ResponseInfo<JsonObject>> collectList();
}
