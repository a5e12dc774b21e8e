/*
 * Declares Retrofit endpoints for the integration summary and a year-based cloud platform report
 * with its four detail sections and chart scores. It also covers the internet application
 * assessment with its four ability sections, plus the session heartbeat, the account list and the
 * user's grade with study time. Every method is a GET on a host-rooted path that takes either no
 * arguments or a single year.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.AccountList;
import com.wellero.dqxt.entity.bean.CloudDetailItemBean;
import com.wellero.dqxt.entity.bean.CloudYearList;
import com.wellero.dqxt.entity.bean.InternetApplicatinBean;
import com.wellero.dqxt.entity.bean.InternetApplicationInformationBean;
import com.wellero.dqxt.entity.bean.InternetApplicationIntelligenceBean;
import com.wellero.dqxt.entity.bean.InternetApplicationTrainBean;
import com.wellero.dqxt.entity.bean.InternetApplicationZigbeeBean;
import com.wellero.dqxt.entity.bean.ItAndIndustryList;
import com.wellero.dqxt.entity.bean.LearnAndTime;
import com.wellero.dqxt.entity.bean.ReportDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The four cloud section calls that take a year all parse into CloudDetailItemBean, so one model
 * serves every section. A null year leaves the year parameter out entirely.
 */
public interface PublicService {
    /**
     * Like every method here it is cold: holding the Observable sends nothing, and each subscribe
     * sends a fresh GET, so repeating heartbeat or refreshing a report needs a new subscription
     * each time.
     */
    @GET("/iext/mobile/integration/IntegrationController/integrationSumList.do")
    Observable<ResponseInfo<ItAndIndustryList>> getIntegrationSumList();

    /*云平台入口*/
    @GET("/iext/cloud/CloudMobileController/showReport.do")
    Observable<ResponseInfo<CloudYearList>> getReport();

    /*云平台基本支撑条件*/
    @GET("/iext/cloud/CloudMobileController/showBaseDetail.do")
    Observable<ResponseInfo<CloudDetailItemBean>> getBaseDetail(@Query("year") Integer year);

    /*平台因子完备度*/
    @GET("/iext/cloud/CloudMobileController/showFactorDetail.do")
    Observable<ResponseInfo<CloudDetailItemBean>> getFactorDetail(@Query("year") Integer year);

    /*业务敏捷能力*/
    @GET("/iext/cloud/CloudMobileController/showBusinessDetail.do")
    Observable<ResponseInfo<CloudDetailItemBean>> getBusinessDetail(@Query("year") Integer year);

    /*管理能力*/
    @GET("/iext/cloud/CloudMobileController/showManageDetail.do")
    Observable<ResponseInfo<CloudDetailItemBean>> getManageDetail(@Query("year") Integer year);

    /*得分*/
    @GET("/iext/cloud/CloudMobileController/showChartDetail.do")
    Observable<ResponseInfo<ReportDetailBean>> getChartDetail(@Query("year") Integer year);

    /*心跳接口*/
    @GET("/iext/share/pub/UserController/heartbeat.do")
    Observable<ResponseInfo> heartbeat();

    /*获取账号列表*/
    @GET("/iext/share/pub/UserController/getAccountList.do")
    Observable<ResponseInfo<AccountList>> getAccountList();

    /*获取用户等级学时*/
    @GET("/iext/mobile/user/gradeAndLearnTime.do")
    Observable<ResponseInfo<LearnAndTime>> gradeAndLearnTime();

	/*互联网应用评估*/
    /*互联网应用入口*/
    @GET("/iext/app/InternetEvaluationController/showChartDetail.do")
    Observable<ResponseInfo<InternetApplicatinBean>> getInternetApplicationDetail();

    /*Zigbee无线能力*/
    @GET("/iext/app/InternetEvaluationController/showZigbeeDetail.do")
    Observable<ResponseInfo<InternetApplicationZigbeeBean>> showZigbeeDetail();

    /*信息技术能力*/
    @GET("/iext/app/InternetEvaluationController/showInformationDetail.do")
    Observable<ResponseInfo<InternetApplicationInformationBean>> showInformationDetail();

    /*智能化能力*/
    @GET("/iext/app/InternetEvaluationController/showIntelligenceDetail.do")
    Observable<ResponseInfo<InternetApplicationIntelligenceBean>> showIntelligenceDetail();

    /*培训服务能力*/
    @GET("/iext/app/InternetEvaluationController/showTrainDetail.do")
    Observable<ResponseInfo<InternetApplicationTrainBean>> showTrainDetail();
}
