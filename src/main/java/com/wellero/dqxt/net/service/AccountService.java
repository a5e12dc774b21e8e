/*
 * Declares the account HTTP endpoints for Retrofit to implement: login, session check, SMS code
 * sending and checking, password and phone changes, avatar upload and sex update. Each method
 * returns an RxJava Observable that sends its request only when subscribed, so callers pick
 * threading and handle failures in the stream.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AccountService {
    /**
     * The full URL here replaces the configured base URL, so this login goes to a different host
     * than every other call.
     */
    @FormUrlEncoded
    @POST("http://permission.example/userController/loginUser")
    Observable<JsonObject> loginUser(@FieldMap Map<String, String> field);

    /**
     * Without a leading slash this path is appended to the base URL's own path; the slash-prefixed
     * paths below resolve from the host root instead.
     */
    @FormUrlEncoded
    @POST("iext/mobile/user/fastlogin.do")
    Observable<JsonObject> login(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST("/iext/mobile/user/isLogin.do")
    Observable<ResponseInfo> isLogin(
            @Field("password") String password,
            @Field("account") String nickname);

    @GET("/iext/user/mobile/account/smsCheck.do")
    Observable<ResponseInfo> sendSMS(@Query("phone") String phone);

    @GET("/iext/mobile/user/TestCheckcode.do")
    Observable<ResponseInfo> checkVercode(@Query("phone") String phone,
                                          @Query("checkcode") String checkcode);

    @FormUrlEncoded
    @POST("/iext/mobile/user/forgetPassword.do")
    Observable<ResponseInfo> forgetPassword(@Field("account") String account,
                                            @Field("password") String password);

    @FormUrlEncoded
    @POST("/iext/mobile/user/modifyPassword.do")
    Observable<ResponseInfo> modifyPassword(@Field("password") String password,
                                            @Field("oldpassword") String oldpassword,
                                            @Field("account") String account);

    @GET("/iext/mobile/user/modifyPhone.do")
    Observable<ResponseInfo> modifyPhone(@Query("phone") String phone,
                                         @Query("checkcode") String checkcode);

    /**
     * The caller builds the part, including its form name and filename, since none is given here.
     */
    @Multipart
    @POST("/iext/mobile/user/uploadHeadImg.do")
    Observable<ResponseInfo<JsonObject>> modifyAvatar(@Part MultipartBody.Part file);

    @GET("/iext/demo/PermissionController/mobilelogin.do")
    Observable<JsonObject> mobilelogin(@Query("token") String token);

    /**
     * Not form-encoded, so sex is sent in the URL query with an empty body; a null value drops the
     * parameter entirely.
     */
    @POST("/iext/mobile/user/modifySex.do")
    Observable<ResponseInfo> modifySex(@Query("sex") Integer sex);
}
