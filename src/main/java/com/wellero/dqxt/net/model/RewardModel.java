/*
 * Lists reward tasks, fetches one task's reward detail and submits a receive request, each by
 * forwarding to a held RewardService.
 */
package com.wellero.dqxt.net.model;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.RewardDetail;
import com.wellero.dqxt.entity.bean.StageList;
import com.wellero.dqxt.net.service.RewardService;

import io.reactivex.Observable;

public class RewardModel {

    private RewardService mService;

    public RewardModel(RewardService service) {
        this.mService = service;
    }
    public Observable<ResponseInfo<StageList>> getTaskList() {
        return mService.taskList();
    }
    public Observable<ResponseInfo<RewardDetail>> getrewardDetail(int taskid) {
        return mService.rewardDetail(taskid);
    }
    /**
     * Sends the task id with the paypalId string exactly as given; no format check is made here.
     */
    public Observable<ResponseInfo> receive(int taskid,String paypalId){
        return mService.receive(taskid,paypalId);
    }
}
