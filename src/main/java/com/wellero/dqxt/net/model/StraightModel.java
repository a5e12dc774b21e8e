/*
 * Forwards list, total, search, form fetch and form save requests to a StraightService, and every
 * method returns a JsonObject ResponseInfo Observable; the class extends BaseModel.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.StraightService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class StraightModel extends BaseModel {

    private StraightService mStraightService;

    public StraightModel(StraightService straightService) {
        mStraightService = straightService;
    }

    /**
     * Only usergroup is sent here, unlike PlanctModel.searchAllList, which also takes text and
     * pageNum.
     */
    public Observable<ResponseInfo<JsonObject>> searchAllList(Integer usergroup) {
        return mStraightService.searchAllList(usergroup);
    }
    public Observable<ResponseInfo<JsonObject>> getTotal() {
        return mStraightService.getTotal();
    }
    /**
     * punishname and punishtime are sent as strings, exactly as the caller passes them.
     */
    public Observable<ResponseInfo<JsonObject>> getList(Integer pageNum, String punishname, Integer status, String punishtime) {
        return mStraightService.getList(pageNum, punishname, status, punishtime);
    }

    public Observable<ResponseInfo<JsonObject>> getForm(Integer id) {
        return mStraightService.getForm(id);
    }

    /**
     * The caller builds the RequestBody, including its media type and content, and it is handed to
     * the service unchanged.
     */
    public Observable<ResponseInfo<JsonObject>> saveForm(RequestBody tableList) {
        return mStraightService.saveForm(tableList);
    }

}
