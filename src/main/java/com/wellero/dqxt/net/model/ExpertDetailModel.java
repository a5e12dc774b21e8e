/*
 * Forwards expert-detail and follow requests for a given expert id reid to an ExpertService and
 * returns its Observables as they are; the service passed in is the only state.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.ExpertService;

import io.reactivex.Observable;

public class ExpertDetailModel {

    private ExpertService mExpertService;

    public ExpertDetailModel(ExpertService expertService) {
        this.mExpertService = expertService;
    }

    public Observable<ResponseInfo<JsonObject>> getExpertDetail(int reid){
        return mExpertService.getExpertDetail(reid);
    }

    //最新获取专家详情的接口   含:专家详情,诊断评价,和专家需求回复列表
    public Observable<ResponseInfo<JsonObject>> getExpertDetailNew(int reid){
        return mExpertService.getExpertDetailNew(reid);
    }

    /*
  关注/取消关注
   */
    public Observable<ResponseInfo<JsonObject>> follow(int reid) {
        // follow and delFollow take the same reid. The caller picks which one to call; nothing
        // here tracks the current follow state.
        return mExpertService.follow(reid);
    }

    public Observable<ResponseInfo<JsonObject>> delFollow(int reid) {
        return mExpertService.delFollow(reid);
    }

}
