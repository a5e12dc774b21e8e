/*
 * Retrofit calls against one shared mobile-user path for reading profile info, uploading a header
 * image and changing a password, plus a version check. For that check, the @Url argument given at
 * call time replaces the relative path entirely.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.ResponseDataModel;
import com.wellero.dqxt.entity.model.UpdateModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MobileUserService {
    /**
     * Shared by all three POST methods, which therefore differ only by the parameters they carry
     * and, for the upload, by the multipart body.
     */
    public final static String url="mobile/api2/mobileuser.do";

    /**
     * 获取个人信息
     */
    @POST(MobileUserService.url)
    Observable<ResponseDataModel> getInfo(@QueryMap Map<String,String> param);

    /**
     * 修改用户头像
     */
    @Multipart
    @POST(MobileUserService.url)
    Observable<ResponseDataModel> amendUserHeaderImg(@QueryMap Map<String, String> param, @Part MultipartBody.Part resource);
    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST(MobileUserService.url)
    Observable<ResponseBodyModel> amendPassword(@FieldMap Map<String, Object> param);

    /**
     * 获取版本信息
     */
    @GET()
    Observable<ResponseInfo<UpdateModel>> getUpdate(@Url String url, @QueryMap Map<String, Object> params);
}
