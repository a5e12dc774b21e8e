/*
 * Declares Retrofit endpoints for a problem list filtered by text, status and time, one form's
 * details, submitting a form, and form counts, each returning a raw JsonObject inside
 * ResponseInfo.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * saveForm is multipart with one part named jsonObject, whose content type comes from the
 * RequestBody the caller builds. searchAllList hits the same path as PlanactService.searchAllList
 * but sends only pageNum.
 */
public interface StraightService {

    //获取问题直达列表
    @GET("/iext/back/info/InfoController/deptFormListMobile.do")
    Observable<ResponseInfo<JsonObject>> getList(@Query("pageNum") Integer page, @Query("text") String punishname, @Query("status") Integer status, @Query("punishtime") String punishtime);

    //反馈表单详情
    @GET("/iext/back/info/InfoController/deptFormInfoMobile.do")
    Observable<ResponseInfo<JsonObject>> getForm(@Query("id") Integer id);

    //提交反馈表单
    @Multipart
    @POST("/iext/back/info/InfoController/saveDeptForm.do")
    Observable<ResponseInfo<JsonObject>> saveForm(@Part("jsonObject") RequestBody jsonObject
    );

    //问题认定，机构整改，复核报告表单列表
    @GET("/iext/back/info/InfoController/formCount.do")
    Observable<ResponseInfo<JsonObject>> getTotal();

    /*搜索行业问题*/
    @GET("/iext/mobile/uplan/pubuplan/searchUplan.do")
    Observable<ResponseInfo<JsonObject>> searchAllList(@Query("pageNum") Integer pageNum);
}
