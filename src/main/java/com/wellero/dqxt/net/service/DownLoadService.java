/*
 * Declares file download and preview-code requests, and every method returns a Call rather than an
 * Observable. Each download method is @Streaming, so the ResponseBody is handed over without being
 * buffered, and the caller must read it and then close it.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadService {

    String url = "iext/webfront/document/DocumentController";
    @Streaming
    @GET("iext/webfront/document/DocumentController/downLoadFile.do")
    Call<ResponseBody> downloadFile(@Query("dcsId") Integer dcsId);

    @Streaming
    @GET("iext/webfront/document/DocumentController/downloadByDdid.do")
    Call<ResponseBody> download(@Query("ddid") Integer ddid);
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * Shares its path with download(ddid). Passing null for gaid and gstid drops both parameters
     * and sends the same request as that single-argument overload.
     */
    @Streaming
    @GET("iext/webfront/document/DocumentController/downloadByDdid.do")
    Call<ResponseBody> download(@Query("ddid") Integer ddid, @Query("gaid") Integer gaid, @Query("gstid") Integer gstid);

    @Streaming
    @GET("/iext/mobile/policy/DeptPolicyController/download.do")
    Call<ResponseBody> downloadBypppid(@Query("pppid") Integer pppid);
    //下载公共资料中心文件
    @Streaming
    @GET("iext/webfront/document/DocumentController/downloadByDdidFromPUB.do")
    Call<ResponseBody> download(@Query("ddid") Integer ddid, @Query("putid") Integer putid);

    @GET("/iext/share/preview/encodeByDdid.do")
    Call<ResponseInfo<JsonObject>> preview(@Query("ddid") Integer ddid);
    //预览分享获取Code
    @GET("/iext/share/preview/encodeByRfid.do")
    Call<ResponseInfo<JsonObject>> previewByRfid(@Query("rfid") Integer rfid);

    @GET("/iext/mobile/policy/DeptPolicyController/encodeByPppid.do")
    Call<ResponseInfo<JsonObject>> previewBypPppid(@Query("pppid") Integer pppid);
}
