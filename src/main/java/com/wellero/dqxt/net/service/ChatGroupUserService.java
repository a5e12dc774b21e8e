/*
 * Declares a single group-list request that returns an RxJava 1 Observable, unlike the RxJava 2
 * services alongside it.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;

import retrofit2.http.GET;

import rx.Observable;

public interface ChatGroupUserService {

    @GET("iext/mobile/im/ChatGroupUserController/list.do")
    Observable<ResponseInfo> getGroup();
}
