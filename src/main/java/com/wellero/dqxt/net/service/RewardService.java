/*
 * Declares Retrofit endpoints to list reward stages, view one stage's bonus detail, and claim that
 * bonus to a payee account, all under the host-rooted /iext/mobile/task path.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.RewardDetail;
import com.wellero.dqxt.entity.bean.StageList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RewardService {

    /**
     * url + "/list.do" yields /iext/mobile/task/list.do. receive posts taskId and payeeAccount as
     * query parameters.
     */
    String url = "/iext/mobile/task";

    //查看奖励阶段
    @GET(url+"/list.do")
    Observable<ResponseInfo<StageList>> taskList();

    //查看阶段奖励详情
    @GET(url+"/bonusDetail.do")
    Observable<ResponseInfo<RewardDetail>> rewardDetail(@Query("taskId")int taskId);

    //奖励领取
    @POST(url+"/receive.do")
    Observable<ResponseInfo> receive(@Query("taskId")int taskId, @Query("payeeAccount")String payeeAccount);
}
