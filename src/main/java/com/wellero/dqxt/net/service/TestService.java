/*
 * Declares one GET whose whole URL is passed at call time, with the body parsed into
 * ResponseInfo<Object>.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface TestService {
    @GET
    Observable<ResponseInfo<Object>> testApi(@Url String url);
}
