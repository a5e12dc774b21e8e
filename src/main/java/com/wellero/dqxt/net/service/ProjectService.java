/*
 * Declares Retrofit GET endpoints for project match titles, rankings, hot projects, a filtered and
 * paged project list, project details, match details and project applications. Every response is
 * left as a raw Gson JsonObject inside ResponseInfo, so each caller reads the fields it needs
 * itself.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * In getProjectList, a null Integer filter is left out of the query, while pageNum and pageSize
 * are primitive ints and are always sent. apply sends its contact details as GET query parameters,
 * so they become part of the URL.
 */
public interface ProjectService {
    /*项目列表标题列表接口*/
    @GET("/iext/mobile/project/ProjectNewController/matchList.do")
    Observable<ResponseInfo<JsonObject>> getMatchList(@Query("status") Integer status);

    /*项目排行榜*/
    @GET("/iext/mobile/project/ProjectNewController/rankList.do")
    Observable<ResponseInfo<JsonObject>> getRankList();

    /*最热项目列表*/
    @GET("/iext/mobile/project/ProjectNewController/hotList.do")
    Observable<ResponseInfo<JsonObject>> getHotList();

    /*项目列表*/
    @GET("/iext/mobile/project/ProjectNewController/projectList.do")
    Observable<ResponseInfo<JsonObject>> getProjectList(@Query("text") String text, @Query("prid") Integer prid,
                                                        @Query("type") Integer type,
                                                        @Query("status") Integer status,
                                                        @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /*项目详情*/
    @GET("/iext/mobile/project/ProjectNewController/detail.do")
    Observable<ResponseInfo<JsonObject>> getDetail(@Query("pmid") Integer pmid);

    /*项目报名*/
    @GET("/iext/mobile/project/ProjectNewController/apply.do")
    Observable<ResponseInfo<JsonObject>> apply(@Query("pmid") Integer pmid,
                                               @Query("linkman") String linkman,
                                               @Query("phone") String phone,
                                               @Query("remark") String remark);

    /*项目匹配详情*/
    @GET("/iext/mobile/project/ProjectNewController/matchDetail.do")
    Observable<ResponseInfo<JsonObject>> getMatchDetail(@Query("pmid") Integer pmid);
}
