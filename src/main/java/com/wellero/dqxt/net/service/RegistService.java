/*
 * Declares Retrofit endpoints for sign-up: checking a name or an account, fetching the community
 * list, downloading an image check code, requesting an SMS code that carries an image code with
 * the phone, and submitting the registration form. All paths are built from the host-rooted url
 * constant.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CommunityList;
import com.wellero.dqxt.entity.bean.RegistInfoBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * rigist and sendSMS are form-encoded, so their fields go in the POST body and a null String field
 * is omitted. getImageCode returns the raw Response, which is emitted even for a non-2xx status,
 * and the caller must read and close its ResponseBody.
 */
public interface RegistService {

    /**
     * Joined with "/checkname.do" and the other suffixes, each path becomes
     * /iext/mobile/regist/<name>.do from the host root.
     */
    String url = "/iext/mobile/regist";

    /*验证用户名是否存在*/
    @GET(url + "/checkname.do")
    Observable<com.alnora.common.imgsel.ResponseInfo> checkname(@Query("name") String name);

    /*注册*/
    @FormUrlEncoded
    @POST(url + "/apply.do")
    Observable<ResponseInfo<RegistInfoBean>> rigist(@Field("name") String name,
                                                    @Field("phone") String phone,
                                                    @Field("password") String password,
                                                    @Field("checkcode") String checkcode,
                                                    @Field("cpid") int cpid,
                                                    @Field("cpname") String cpname);

    /*获取社区列表*/
    @GET(url + "/communitylist.do")
    Observable<ResponseInfo<CommunityList>> getCommunityList();

    /*查看用户名是否已经注册*/
    @GET(url + "/checkAccount.do")
    Observable<com.alnora.common.imgsel.ResponseInfo> checkAccount(@Query("account") String account);

    //获取短信验证码
    @FormUrlEncoded
    @POST(url + "/sendSMSCheckNew.do")
    Observable<com.alnora.common.imgsel.ResponseInfo> sendSMS(@Field("phone") String phone, @Field("imgcode") String code);

    /*下载图片验证码*/
    @GET(url + "/checkcode.do")
    Observable<Response<ResponseBody>> getImageCode();
}
