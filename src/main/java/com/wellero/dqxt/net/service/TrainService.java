/*
 * Declares one GET that returns a training preview list structure as a JsonObject for a given
 * tpid.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrainService {

    /**
     * Without a leading slash, this path is appended to the base URL's own path.
     */
    String url = "iext/mobile/to2o/";

    //获取预览学习列表结构
    @GET(url + "To2oMobieController/trainpreviewlist.do")
    Observable<ResponseInfo<JsonObject>> getPreviewDetail(@Query("tpid") int tpid);
}
