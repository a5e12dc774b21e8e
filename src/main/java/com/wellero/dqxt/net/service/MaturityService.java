/*
 * Retrofit calls for economic-indicator entries, tag ranges, maturity tests and their reports, and
 * product lookup, all returning RxJava 2 Observables of ResponseInfo. Score data is passed as
 * parallel arrays, and Retrofit expands each one into a repeated parameter, one per element, in
 * array order. The form-encoded newSave puts its map and arrays into the request body. The second
 * newSave, reportSave and save put everything in the query string, so save's twenty-five arrays
 * all lengthen the URL. The two newSave overloads share a name but hit different paths and encode
 * differently, and the argument types alone pick which one runs.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.EconomicModel;
import com.wellero.dqxt.entity.bean.MaturityModuleList;
import com.wellero.dqxt.entity.bean.MaturityPersonList;
import com.wellero.dqxt.entity.bean.MaturityResultList;
import com.wellero.dqxt.entity.bean.MaturityTestQueList;
import com.wellero.dqxt.entity.bean.MaturityTestRrsultList;
import com.wellero.dqxt.entity.bean.RangeBean;
import com.wellero.dqxt.entity.bean.ReportDetail;
import com.wellero.dqxt.entity.bean.ReportList;
import com.wellero.dqxt.net.model.ProductDetailModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Array example: reportSave with status 1, dmsids {4,7}, scores {60,80} and totalscores {100,100}
 * is sent as status=1&dmsids=4&dmsids=7&scores=60&scores=80&totalscores=100&totalscores=100. A
 * null array, like a null Integer, drops that name entirely. QueryMap and FieldMap maps must hold
 * no null keys or values, or Retrofit fails the call before sending. By default float elements are
 * written with Java's float-to-string form, so 2.5f goes as 2.5 and 3f as 3.0.
 */
public interface MaturityService {
    /**
     * 经济运行动态搜索编辑信息
     */
    @GET("/iext/mobile/GDP/detail.do")
    Observable<ResponseInfo<EconomicModel>> getDetail(@Query("uuid") String uuid);

    /**
     * 经济运行动态搜索编辑
     */
    @POST("/iext/mobile/GDP/save.do")
    Observable<ResponseInfo<JsonObject>> saveGDP(@Query("answer") String[] answer);

    /**
     * 获取范围值
     */
    @GET("/iext/corp/mobile/EPController/getRanges.do")
    Observable<ResponseInfo<RangeBean>> getRanges(@Query("tagtype") Integer tagtype);


    /**
     * 设置范围值
     */
    @GET("/iext/corp/mobile/EPController/setRanges.do")
    Observable<ResponseInfo<RangeBean>> setRanges(@QueryMap Map<String, Object> params);

    /**
     * 非定活动当系统开启
     * '1是最后一次测试的成绩，0是人的最优成绩'
     */
    @GET("/iext/mobile/dm/MaturityController/testerList.do")
    Observable<ResponseInfo<MaturityPersonList>> getTesterList(@Query("dmsid") Integer dmsid);

    /**
     * 测试保存
     */
    @FormUrlEncoded
    @POST("/iext/mobile/dm/MaturityController/newSave.do")
    Observable<ResponseInfo<JsonObject>> newSave(@FieldMap Map<String, Object> params, @Field("strategyScore") float[] strategyScore,
                                                 @Field("corpCutureScore") float[] corpCutureScore, @Field("marketingManageScore") float[] marketingManageScore,
                                                 @Field("finaceManageScore") float[] finaceManageScore, @Field("hrScore") float[] hrScore,
                                                 @Field("infointelScore") float[] infointelScore, @Field("devManageScore") float[] devManageScore,
                                                 @Field("purchaseManageScore") float[] purchaseManageScore,
                                                 @Field("productScore") float[] productScore,
                                                 @Field("equipmentScore") float[] equipmentScore,
                                                 @Field("qualityControlScore") float[] qualityControlScore,
                                                 @Field("riskManageScore") float[] riskManageScore);
    /**
     * 分类测试执行
     */
    @POST("/iext/mobile/dm/MaturityController/classifyTestSave.do")
    Observable<ResponseInfo<JsonObject>> newSave(@Query("dmsid") Integer dmsid, @Query("dmqids") int[] dmqids,
                                                 @Query("answers") int[] answers);
    /**
     * 分类测试执行成绩统计
     */
    @POST("/iext/mobile/dm/MaturityController/reportSave.do")
    Observable<ResponseInfo<JsonObject>> reportSave(@Query("status") Integer status, @Query("dmsids") int[] dmsids,
                                                    @Query("scores") int[] scores,
                                                    @Query("totalscores") int[] totalscores);
    /**
     * 六大模块暨子成长性测试插入成绩
     */
    @POST("/iext/mobile/dm/MaturityController/save.do")
    Observable<ResponseInfo<JsonObject>> save(@QueryMap Map<String, Object> params, @Query("finaceValue") float[] finaceValue,
                                              @Query("finaceScore") float[] finaceScore, @Query("operationValue") float[] operationValue,
                                              @Query("operationScore") float[] operationScore, @Query("planningValue") float[] planningValue,
                                              @Query("planningScore") float[] planningScore,
                                              @Query("hrValue") float[] hrValue,
                                              @Query("hrScore") float[] hrScore,
                                              @Query("finaceManageValue") float[] finaceManageValue,
                                              @Query("finaceManageScore") float[] finaceManageScore,
                                              @Query("tecMakeValue") float[] tecMakeValue,
                                              @Query("tecMakeScore") float[] tecMakeScore,
                                              @Query("riskManageValue") float[] riskManageValue,
                                              @Query("riskManageScore") float[] riskManageScore,
                                              @Query("devManageValue") float[] devManageValue,
                                              @Query("devManageScore") float[] devManageScore,
                                              @Query("marketingManageValue") float[] marketingManageValue,
                                              @Query("marketingManageScore") float[] marketingManageScore,
                                              @Query("productValue") float[] productValue,
                                              @Query("productScore") float[] productScore,
                                              @Query("purchaseManageValue") float[] purchaseManageValue,
                                              @Query("purchaseManageScore") float[] purchaseManageScore,
                                              @Query("qualityControlValue") float[] qualityControlValue,
                                              @Query("qualityControlScore") float[] qualityControlScore,
                                              @Query("answer") String[] answer);
    /**
     * 分类测试提交答案
     */
    @POST("/iext/mobile/dm/MaturityController/saveAnswer.do")
    Observable<ResponseInfo> saveAnswer(@Query("answer") List<String> answer,@Query("dmtpid") int dmtpid);

    /**
     * 六大模块暨子成长性测试的报告弹窗信息
     */
    @GET("/iext/mobile/dm/MaturityController/recInfo.do")
    Observable<ResponseInfo<ReportDetail>> getRecInfo();

    /**
     * 分类测试报告列表
     */
    @GET("/iext/mobile/dm/MaturityController/reportList.do")
    Observable<ResponseInfo<ReportList>> getReportList();

    /**
     * 分类测试题目集合
     */
    @GET("/iext/mobile/dm/MaturityController/classifyQuestion.do")
    Observable<ResponseInfo<MaturityTestQueList>> getClassifyQuestion(@Query("dmsid") Integer dmsid);

    /**
     * 分类测试结果人员集合
     */
    @GET("/iext/mobile/dm/MaturityController/classifyTestList.do")
    Observable<ResponseInfo<MaturityResultList>> getClassifyTestList(@Query("userid") Integer userid, @Query("dmsid") Integer dmsid);

    /**
     * 分类测试详情
     */
    @GET("/iext/mobile/dm/MaturityController/classifyTestResult.do")
    Observable<ResponseInfo<MaturityTestRrsultList>> getClassifyTestResult(@Query("dmpid") Integer dmpid);

    /**
     * 分类测试科目集合
     */
    @GET("/iext/mobile/dm/MaturityController/classifyExistList.do")
    Observable<ResponseInfo<MaturityModuleList>> getClassifyExistList();
    /**
     * 获取产品
     */
    @GET("/iext/mobile/dm/OrderController/productDetail.do")
    Observable<ResponseInfo<ProductDetailModel.ProductModel>> getProductDetail(@Query("name") String name);

    /**
     * 测试历史删除
     */
    @GET("/iext/mobile/dm/MaturityController/deleteTestPaper.do")
    Observable<ResponseInfo<JsonObject>> deleteTestPaper(@Query("dmpid") Integer dmpid);
    /**
     * 报告历史删除
     */
    @GET("/iext/mobile/dm/MaturityController/deleteReport.do")
    Observable<ResponseInfo<JsonObject>> deleteReport(@Query("dmtpid") Integer dmtpid);

}
