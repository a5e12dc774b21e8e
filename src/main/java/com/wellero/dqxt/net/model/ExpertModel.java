/*
 * Groups ExpertService calls for the expert and service-provider screens: banners, expert and
 * provider lists, an expert's demands, plans and evaluations, solution details and follow actions.
 * Each method forwards its arguments to the service and returns its Observable untouched. Paging
 * is by page number, and only getExpertList also passes a page size. The constructor's service is
 * the sole shared state.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.DemandQuesList;
import com.wellero.dqxt.entity.bean.ExpertCommentList;
import com.wellero.dqxt.entity.bean.ExpertUplanList;
import com.wellero.dqxt.entity.bean.ProviderDetail;
import com.wellero.dqxt.entity.bean.ProviderPageBean;
import com.wellero.dqxt.entity.bean.ProviderRecommendList;
import com.wellero.dqxt.entity.bean.SolutionDetailBean;
import com.wellero.dqxt.entity.bean.SolutionPageList;
import com.wellero.dqxt.net.service.ExpertService;

import io.reactivex.Observable;

public class ExpertModel extends BaseModel {

    private ExpertService mService;

    public ExpertModel(ExpertService expertService) {
        this.mService = expertService;
    }


    //获取首页分类条目
    public Observable<ResponseInfo<JsonObject>> getHeadBanner() {
        // The argument is always the constant 9; callers cannot choose it.
        return mService.getHeadBanner(9);
    }

    /**
     * 获取专家列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getExpertList(int pageNum, int pageSize) {
        return mService.getExpertList(pageNum, pageSize);
    }

    /**
     * 通过专家ID获取提出需求列表
     */
    public Observable<ResponseInfo<DemandQuesList>> getExpterQuestionByExpterID(int enreid, int pageNum) {
        // Results come back as a typed DemandQuesList rather than a raw JsonObject.
        return mService.getExpterQuestionByExpterID(enreid, pageNum);
    }

    /**
     * 通过专家ID获取他的方案列表
     */
    public Observable<ResponseInfo<ExpertUplanList>> getUplanListByExpterId(int enreid, int pageNum) {
        return mService.getUplanListByExpterId(enreid, pageNum);
    }


    /**
     * 获取诊断评价列表
     */
    public Observable<ResponseInfo<ExpertCommentList>> getEvaluationList(int espid, int pageNum) {
        return mService.getEvaluationList(espid, pageNum);
    }


    /**
     * 获取服务商首页的推荐服务列表
     */
    public Observable<ResponseInfo<ProviderRecommendList>> getServiceRecommendList(int pageNum) {
        return mService.getServiceRecommendList(pageNum);
    }

    /**
     * 获取服务商的全部列表
     */
    public Observable<ResponseInfo<ProviderPageBean>> getServiceProviderList(Integer ssleid, Integer pageNum) {
        // Integer arguments are forwarded as objects, so a null ssleid or pageNum reaches the
        // service unchanged instead of failing here on unboxing.
        return mService.getServiceProviderList(ssleid, pageNum);
    }

    /**
     * 获取服务商详情
     */
    public Observable<ResponseInfo<ProviderDetail>> getProviderDetail(Integer spid) {
        return mService.getProviderDetail(spid);
    }

    /**
     * 获取服务商方案列表
     */
    public Observable<ResponseInfo<SolutionPageList>> getSolutionList(Integer spid, Integer pageNum) {
        return mService.getSolutionList(spid, pageNum);
    }

    /**
     * 获取服务商方案详情
     */
    public Observable<ResponseInfo<SolutionDetailBean>> getSolutiondetail(Integer spsid) {
        return mService.getSolutiondetail(spsid);
    }


    /**
     * 获取首页top5专家
     */
    public Observable<ResponseInfo<JsonObject>> topExptlist() {
        return mService.topExptlist();
    }


    /**
     * 获取专家列表
     * @param elid  分类id
     * @param pagenum
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> exptList(int elid, Integer pagenum){
        // elid is a primitive int and pagenum an Integer. The response is a raw JsonObject that
        // the caller must parse.
        return mService.exptList(elid, pagenum);
    }


    /*
 关注/取消关注
  */
    public Observable<ResponseInfo<JsonObject>> follow(int reid) {
        // These are the same follow and unfollow calls that ExpertDetailModel exposes, on the same
        // service interface, so both models reach the same requests.
        return mService.follow(reid);
    }

    public Observable<ResponseInfo<JsonObject>> delFollow(int reid) {
        return mService.delFollow(reid);
    }

    //专家详情的需求列表
    public Observable<ResponseInfo<JsonObject>> getDemandList(int espid, Integer pageNum){
        // getDemandList and getUplanList page by espid and return JsonObject, while
        // getExpterQuestionByExpterID and getUplanListByExpterId page by enreid and return typed
        // beans.
        return mService.getDemandList(espid, pageNum);
    }

    public Observable<ResponseInfo<JsonObject>> getUplanList(int espid, Integer pageNum){
        return mService.getUplanList(espid, pageNum);
    }


    //获取用户关注专家列表
    public Observable<ResponseInfo<JsonObject>> followList(Integer pageNum){
        return mService.followList(pageNum);
    }

    //获取专家对应的方案
    public Observable<ResponseInfo<JsonObject>> extpUplanDetail(Integer elpid, int espid){
        // elpid is a nullable Integer but espid is a primitive int, so only espid must be present
        // at the call site.
        return mService.extpUplanDetail(elpid, espid);
    }



}
