/*
 * Declares a Retrofit GET that fetches a file by its dcsId, sends the given string as the Cookie
 * header and returns the raw response body.
 */
package com.wellero.dqxt.net.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiService {
    @GET("iext/mobile/document/DocumentController/downLoadFile.do")
    Call<ResponseBody> download(@Header("Cookie") String cookie, @Query("dcsId") int dcsId);
}
