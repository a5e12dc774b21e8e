/*
 * Retrofit calls for saving contact details, marking a policy interpretation read, counting its
 * views, listing policies and listing personal messages.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * save and click are POSTs that carry all their data in the query string. save's String arguments
 * are omitted when null, while type is always sent. getList's path has no leading slash, so it
 * alone resolves under the base URL's path.
 */
public interface PersonalService {

    /**
     * 保存联系信息
     */
    @POST("/iext/mobile/home/mesaps/save.do")
    Observable<ResponseInfo> save(@Query("name") String name,
                                  @Query("cpname") String cpname,
                                  @Query("phone") String phone,
                                  @Query("tel") String tel,
                                  @Query("type") int type);


    /**
     * 对政策解读
     * ppid	Int	政策解读详情id
     * epid	是	Int	政策解读id
     */
    @GET("/iext/mobile/policy/updateRead.do")
    Observable<ResponseInfo<JsonObject>> updateRead(@Query("ppid") Integer ppid, @Query("epid") Integer epid);

    /**
     * 政策解读浏览量
     * ppid	是	Int	政策解读详情id
     */
    @POST("/iext/mobile/policy/click.do")
    Observable<ResponseInfo> click(@Query("ppid") Integer ppid);

    /**
     * 政策解读列表
     */
    @GET("/iext/mobile/policy/list.do")
    Observable<ResponseInfo<JsonObject>> getPolicyList(@Query("pageNum") Integer pageNum, @Query("type") Integer type);

    /**
     * 消息分页列表
     */
    @GET("iext/mobile/message/personal/list.do")
        Observable<ResponseInfo<JsonObject>> getList(@Query("pageNum") int pageNum);
}
