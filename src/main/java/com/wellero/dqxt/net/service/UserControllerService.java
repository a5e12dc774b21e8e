/*
 * Declares GETs for the account list and the heartbeat, both returning a raw ResponseInfo.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface UserControllerService {

    /**
     * This is a relative path, so it resolves under the base URL's path, unlike the host-rooted
     * versions of these paths in PublicService.
     */
    String url = "iext/share/pub/UserController/";

    /**
     * 获取账号列表
     */
    @GET(url + "getAccountList.do")
    Observable<ResponseInfo> getUserController();

    @GET(url + "heartbeat.do")
    Observable<ResponseInfo> heartbeat();


}
