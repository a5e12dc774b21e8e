/*
 * Declares Retrofit endpoints for member lists, training classes, enrolment, scores and summaries,
 * all posted to the single relative path mobile/api2/studentact.do. Because every method shares
 * that path, the methods differ only in their response model and in how the map is sent. The
 * contents of the map are therefore all that set one request apart from another.
 */
package com.wellero.dqxt.net.service;

import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.ResponseDataArrayModel;
import com.wellero.dqxt.entity.model.ResponseDataModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface StudentService {

    /**
     * The two submit methods are form-encoded and place the map entries in the POST body, while
     * the others send them as query parameters. In either case Retrofit rejects null keys or null
     * values in the map.
     */
    String url = "mobile/api2/studentact.do";

    //获取学院成员数据列表
    @POST(url)
    Observable<ResponseDataArrayModel> getMemberList(@QueryMap Map<String, Object> params);

    //条件查询学院成员
    @POST(url)
    Observable<ResponseDataArrayModel> searchMemberList(@QueryMap Map<String, Object> params);

    //微信公众平台获取培训班
    @POST(url)
    Observable<ResponseDataArrayModel> getAllTrain(@QueryMap Map<String, Object> params);

    //获取我的培训列表
    @POST(url)
    Observable<ResponseDataArrayModel> getMyTrain(@QueryMap Map<String, String> params);

    //提交培训报名信息
    @POST(url)
    Observable<ResponseDataModel> subTrainConfirm(@QueryMap Map<String, String> params);

    //获取班级列表
    @POST(url)
    Observable<ResponseBodyModel> getTrainDetail(@QueryMap Map<String, Object> params);

    //获取培训成绩
    @POST(url)
    Observable<ResponseBodyModel> getScore(@QueryMap Map<String, Object> params);

    //获取培训总结
    @POST(url)
    Observable<ResponseBodyModel> getSummary(@QueryMap Map<String, Object> params);

    //提交培训总结
    @FormUrlEncoded
    @POST(url)
    Observable<ResponseBodyModel> submitSummary(@FieldMap Map<String, Object> params);

    //提交培训成绩
    @FormUrlEncoded
    @POST(url)
    Observable<ResponseBodyModel> submitScore(@FieldMap Map<String, Object> params);
}
