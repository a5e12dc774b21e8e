/*
 * Builds the reward task list for the activity and checks a task's detail before navigation.
 * getData turns the stage list from RewardModel into one flat list of rows, and toDetail fetches a
 * detail only to learn whether the request succeeds.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.net.Api
import com.alnora.common.net.ApiType
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.RewardBean
import com.wellero.dqxt.entity.bean.RewardDetail
import com.wellero.dqxt.entity.bean.RewardHeaderBean
import com.wellero.dqxt.entity.bean.RewardStageBean
import com.wellero.dqxt.entity.bean.StageList
import com.wellero.dqxt.entity.type.RewardType
import com.wellero.dqxt.net.model.RewardModel
import com.wellero.dqxt.net.service.RewardService
import com.wellero.dqxt.ui.personal.reward.RewardActivity

class RewardPresenter(private val mView: RewardActivity) : BasePresenter {
    private var mModel: RewardModel = RewardModel(Api.getApi(ApiType.DOMAIN, RewardService::class.java))

    init {
        getData()
    }

    fun getData() {
        mModel.taskList
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<StageList>() {
                    override fun _onNext(stageList: StageList) {
                        val result = ArrayList<RewardHeaderBean>()

                        // Each stage adds a header row followed by one row per task; stage A with
                        // two tasks and stage B with one give five rows: A, A1, A2, B, B1.
                        for (stage: RewardStageBean in stageList.stageList){
                            val header = RewardHeaderBean(true,stage.stageName,stage.stageStatus)
                            result.add(header)
                            for (task: RewardBean in stage.taskList){
                                // Every task type must have a RewardType entry; its icon and the
                                // stage's status are copied onto the task before it is wrapped as
                                // a row.
                                val type = RewardType[task.type]!!
                                task.iconId = type.iconId
                                task.stageStatus = stage.stageStatus
                                val bean = RewardHeaderBean(task)
                                result.add(bean)
                            }
                        }
                        mView.returnData(result)
                    }

                    override fun _onError(message: String) {
                        mView.showShortToast(message)
                    }
                })
    }





    /**
     * The response body is unused; success or failure becomes the first argument to the activity's
     * toDetail, with id, type and taskStatus passed through unchanged, and the progress dialog is
     * closed either way.
     */
    fun toDetail(id: Int,type : Int,taskStatus: Int) {
        mModel.getrewardDetail(id)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<RewardDetail>() {
                    override fun _onNext(body: RewardDetail?) {
                        mView.stopProgressDialog()
                        mView.toDetail(true,id,type,taskStatus)

                    }
                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                        mView.stopProgressDialog()
                        mView.toDetail(false,id,type,taskStatus)
                    }
                })
    }
}
