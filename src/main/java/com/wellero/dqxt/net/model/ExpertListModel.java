/*
 * Requests one page of experts filtered by category id leid through an ExpertService, passing page
 * number, page size and leid unchanged and in that order.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.ExpertService;

import io.reactivex.Observable;

public class ExpertListModel extends BaseModel {

    private ExpertService mService;

    public ExpertListModel(ExpertService expertService) {
        mService = expertService;
    }


    /**
     * 按分类获取专家列表
     *
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getExpertByLeid(int pageNum, int pageSize, int leid) {
        return mService.getExpertByLeid(pageNum,pageSize,leid);
    }

}
