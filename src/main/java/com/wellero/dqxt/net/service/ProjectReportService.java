/*
 * Declares Retrofit endpoints for project report categories, paged earlier applications, projects
 * for a category id, and submitting an application, all on host-rooted paths and run when their
 * Observable is subscribed.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ProjectList;
import com.wellero.dqxt.entity.bean.ProjectTypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * apply posts the name, sex and phone as query parameters rather than as a form body, so they
 * appear in the request URL.
 */
public interface ProjectReportService {
    /*获取大类*/
    @GET("/iext/mobile/project/getTypeList.do")
    Observable<ResponseInfo<ProjectTypeBean>> getTypeList();

    /*获取报名列表*/
    @GET("/iext/mobile/project/applicationProjectList.do")
    Observable<ResponseInfo<JsonObject>> getOlderReport(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /*获取项目列表*/
    @GET("/iext/mobile/project/list.do")
    Observable<ResponseInfo<ProjectList>> getList(@Query("plid") Integer plid);

    /*申报项目*/
    @POST("/iext/mobile/project/apply.do")
    Observable<ResponseInfo> apply(@Query("piid") Integer classId, @Query("usrname") String name, @Query("sex") Integer sex, @Query("tel") String tel);
}
