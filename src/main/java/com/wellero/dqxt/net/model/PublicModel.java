/*
 * Forwards account, heartbeat, yearly cloud report, integration and internet-application requests
 * to a single PublicService, returning each service Observable unchanged. Four year-based detail
 * methods share one shape: each takes an int year, yields a CloudDetailItemBean response and
 * differs from the others only in the service call it makes. Apart from these and getChartDetail,
 * the methods take no arguments.
 */
package com.wellero.dqxt.net.model;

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
import com.wellero.dqxt.net.service.PublicService;

import io.reactivex.Observable;

public class PublicModel {

    private PublicService publicService;

    public PublicModel(PublicService publicService) {
        this.publicService = publicService;
    }
    public Observable<ResponseInfo<AccountList>> getAccountList() {
        return publicService.getAccountList();
    }
    /**
     * Returns a raw ResponseInfo with no typed payload, so callers can inspect only the response
     * wrapper itself.
     */
    public Observable<ResponseInfo> heartbeat() {
        return publicService.heartbeat();
    }

    /**
     * The wrapper's name differs from the service method it uses: it calls getReport and yields a
     * CloudYearList.
     */
    public Observable<ResponseInfo<CloudYearList>> getReportList() {
        return publicService.getReport();
    }

    /**
     * year is a primitive int handed over as is; no range check is made here.
     */
    public Observable<ResponseInfo<ReportDetailBean>> getChartDetail(int year) {
        return publicService.getChartDetail(year);
    }

    /**
     * This method and the next three differ only in the service method they call; nothing is
     * chosen by parameter, so adding another section needs both a new service method and a new
     * wrapper.
     */
    public Observable<ResponseInfo<CloudDetailItemBean>> getBaseDetail(int year) {

        return publicService.getBaseDetail(year);
    }
    public Observable<ResponseInfo<CloudDetailItemBean>> getBusinessDetail(int year) {

        return publicService.getBusinessDetail(year);
    }
    public Observable<ResponseInfo<CloudDetailItemBean>> getFactorDetail(int year) {

        return publicService.getFactorDetail(year);
    }
    public Observable<ResponseInfo<CloudDetailItemBean>> getManageDetail(int year) {

        return publicService.getManageDetail(year);
    }

    public Observable<ResponseInfo<ItAndIndustryList>> getIntegrationSumList() {
        return publicService.getIntegrationSumList();
    }
    public Observable<ResponseInfo<InternetApplicatinBean>> getInternetApplicationDetail() {
        return publicService.getInternetApplicationDetail();
    }
    public Observable<ResponseInfo<InternetApplicationTrainBean>> showTrainDetail() {
        return publicService.showTrainDetail();
    }

    public Observable<ResponseInfo<InternetApplicationIntelligenceBean>> showIntelligenceDetail() {
        return publicService.showIntelligenceDetail();
    }

    public Observable<ResponseInfo<InternetApplicationInformationBean>> showInformationDetail() {
        return publicService.showInformationDetail();
    }

    public Observable<ResponseInfo<InternetApplicationZigbeeBean>> showZigbeeDetail() {
        return publicService.showZigbeeDetail();
    }

    public Observable<ResponseInfo<LearnAndTime>> gradeAndLearnTime() {
        return publicService.gradeAndLearnTime();
    }

}
