/*
 * Declares Retrofit endpoints for personal study plans and tasks, self-directed study listings,
 * and orders with their invoices, payment and verification. Each method only describes a request,
 * and the returned RxJava Observable sends it when subscribed, so an unsubscribed call sends
 * nothing. The methods share no state. Each one maps to one server path, with its arguments sent
 * as query parameters and its result parsed into a ResponseInfo wrapper or another model by the
 * configured converter. Paths with a leading slash resolve from the host root, while those without
 * one are appended to the base URL's own path.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.LabelList;
import com.wellero.dqxt.entity.bean.TaskDetail;
import com.wellero.dqxt.entity.bean.TaskDetailBean;
import com.wellero.dqxt.entity.bean.invoiceDetail;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.TaskModel;
import com.wellero.dqxt.entity.model.UplanDetailModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PlanactService {

    /**
     * Interface fields are implicitly static final constants, which is what lets the annotations
     * join them into paths. With no leading slash, this path resolves under the base URL's path:
     * with a base ending in /app/, url + "task/o2o.do" goes to /app/iext/mobile/gup/task/o2o.do,
     * while getPersonTask's "/iext/..." goes to /iext/... at the host root.
     */
    String url = "iext/mobile/gup/";
    /**
     * Also relative to the base URL's path, and used for one generic POST, so the contents of the
     * map are the only thing that sets one call to it apart from another.
     */
    String planacturl = "mobile/api2/planact.do";

    /**
     * Each map entry becomes a query parameter even though the method is POST. Retrofit throws
     * IllegalArgumentException for a null map, key or value when the request is built.
     */
    @POST(planacturl)
    Observable<ResponseBodyModel> gettaskdetail(@QueryMap Map<String, Object> params);

    //get
    @GET("iext/mobile/gup/personal/list.do")
    Observable<ResponseInfo<JsonObject>> getPlanList(@Query("type") Integer type, @Query("pageNum") Integer pageNum);

    //get
    @GET("iext/mobile/gup/personal/detail.do")
    Observable<ResponseInfo<NewPlanDetailModel>> getPlanDetail(@Query("gaid") String gaid, @Query("type") String type);

    //get
    @GET(url + "task/o2o.do")
    Observable<ResponseInfo<TaskModel>> getTask(@Query("taskid") int taskid);


    //get
    @GET("/iext/mobile/gup/personal/taskDetail.do")
    Observable<ResponseInfo<TaskDetail>> getPersonTask(@Query("gaid") Integer taskid);

    //get
    @GET(url + "task/finish.do")
    Observable<ResponseInfo> taskFinish(@Query("taskid") Integer taskid);

    //get
    @GET("/iext/mobile/uplan/pubuplan/taskDetail.do")
    Observable<ResponseInfo<TaskDetailBean>> getLearnDetail(@Query("puid") Integer puid);


    //---------------------------------------自主学习-----------------------------------------


    // 自主学习列表
    @GET("/iext/mobile/uplan/pubuplan/searchUplan.do")
    Observable<ResponseInfo<JsonObject>> searchAllList(@Query("text") String text, @Query("pageNum") Integer pageNum,
                                                       @Query("usergroup") Integer group);

    // 企业，培训机构列表
    @GET("/iext/mobile/uplan/pubuplan/searchCorpUplan.do")
    Observable<ResponseInfo> searchCorpUplan(@Query("text") String text,
                                             @Query("pageNum") Integer pageNum);

    // 学员列表
    @GET("/iext/mobile/uplan/pubuplan/searchStuUplan.do")
    Observable<ResponseInfo<JsonObject>> searchStuUplan(@Query("text") String text,
                                                        @Query("pageNum") Integer pageNum);

    // 学员列表、我的自主学习
    @GET("/iext/mobile/uplan/pubuplan/searchMyUplan.do")
    Observable<ResponseInfo> searchMyList(@Query("text") String text, @Query("pageNum") Integer pageNum);

    // 自主学习置顶
    @POST("/iext/mobile/uplan/pubuplan/uplanTop.do")
    Observable<ResponseInfo> setTop(@Query("srcid") Integer classId, @Query("type") Integer type, @Query("sort") Integer sort);

    // 标签列表
    @GET("/iext/mobile/uplan/pubuplan/labelList.do")
    Observable<ResponseInfo<LabelList>> getLabelList();

    // 抢课
    @GET("/iext/mobile/uplan/pubuplan/join.do")
    Observable<ResponseInfo> join(@Query("puid") Integer puid);

    // 学员提交完成的课程
    @GET("/iext/mobile/uplan/pubuplan/finish.do")
    Observable<ResponseInfo> taskAlFinish(@Query("pstid") Integer pstid);

    // 查看自主学习详情
    @GET("/iext/mobile/uplan/pubuplan/detail.do")
    Observable<ResponseInfo<UplanDetailModel>> getAllDetail(@Query("puid") Integer puid);

    //获取自主学习详情
    @GET("/iext/trade/TradeController/tradedetail.do")
    Observable<ResponseInfo<UplanDetailModel>> getOrderDetail(@Query("puid") Integer puid);

    //创建订单
    @POST("/iext/trade/TradeController/save.do")
    Observable<ResponseInfo> save(@QueryMap Map<String, Object> params);

    //获取订单列表
    @GET("/iext/trade/TradeController/tradelist.do")
    Observable<ResponseInfo<JsonObject>> getOrderList(@Query("pageNum") int page);


    //-------------------------- new order ---------------------------------


    @POST("/iext/trade/TradeController/createOrder.do")
    Observable<ResponseInfo<JsonObject>> createOrder(@Query("type") Integer type, @Query("srcid") Integer srcid, @Query("fee") String fee, @Query("desc") String desc);

    //获取订单详情
    @GET("/iext/trade/TradeController/detail.do")
    Observable<ResponseInfo<NewPlanDetailModel>> getMyOrderDetail(@Query("gaid") Integer gaid, @Query("aoid") Integer aoid);

    //获取发票信息
    @GET("/iext/trade/TradeController/invoiceDetail.do")
    Observable<ResponseInfo<invoiceDetail>> getInvoiceDetail(@Query("aoid") Integer aoid);


    /**
     * bankType, tradeNo and spbillCreateIp travel as query parameters of a POST, and a null
     * argument drops its parameter instead of sending an empty one. The result is left as a
     * JsonObject for the caller to read.
     */
    @POST("/iext/trade/TradeController/payOrder.do")
    Observable<ResponseInfo<JsonObject>> payOrder(@Query("bankType") Integer bankType, @Query("tradeNo") String tradeNo, @Query("spbillCreateIp") String spbillCreateIp);

    //校验订单
    @POST("/iext/trade/TradeController/verifyOrder.do")
    Observable<ResponseInfo> verifyOrder(@Query("bankType") Integer bankType, @Query("tradeNo") String tradeNo);
}
