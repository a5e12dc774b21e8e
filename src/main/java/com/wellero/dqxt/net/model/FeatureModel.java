/*
 * Sends saved typical-feature entries and fetches a yearly evaluation detail through a
 * FeatureService, returning its Observables untouched.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.EvaluationDetail;
import com.wellero.dqxt.net.service.FeatureService;

import io.reactivex.Observable;

public class FeatureModel {
    private FeatureService mService;

    public FeatureModel(FeatureService service) {
        mService = service;
    }

    /**
     * 典型特征 保存数据接口
     *
     * @param data
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> edit(Integer[] sevidlist, String[] data) {
        // sevidlist and data go to the service as two separate arrays in this order. This method
        // neither compares their lengths nor pairs their elements.
        return mService.edit(sevidlist,data);
    }

    /**
     * 获取新用户评测的详细信息
     *
     * @param year
     * @return
     */
    public Observable<ResponseInfo<EvaluationDetail>> getDetail(int year) {
        return mService.getDetail(year);
    }
}
