/*
 * Retrofit calls to save evaluation entries and to read one year's evaluation detail.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.EvaluationDetail;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * edit sends its arrays as repeated names in array order: sevid {3,5} with edata {"a","b"} becomes
 * sevid=3&sevid=5&edata=a&edata=b.
 */
public interface FeatureService {
    /**
     * 可持续性评价
     */
    @POST("/iext/mobile/evaluation/EvaluationController/edit.do")
    Observable<ResponseInfo<JsonObject>> edit(@Query("sevid") Integer[] sevid, @Query("edata") String[] edata);

    @GET("/iext/mobile/evaluation/EvaluationController/detail.do")
    Observable<ResponseInfo<EvaluationDetail>> getDetail(@Query("year") int year);

}
