/*
 * Posts a parameter map to one path and returns an RxJava 1 Observable, which needs an RxJava 1
 * call adapter.
 */
package com.wellero.dqxt.net.service;

import com.wellero.dqxt.entity.model.ResponseBodyModel;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GsroomService {
    public final static String url = "mobile/api2/gsroom.do";
    @POST(url)
    Observable<ResponseBodyModel> getGsRoomList(@QueryMap Map<String, Object> params);
}
