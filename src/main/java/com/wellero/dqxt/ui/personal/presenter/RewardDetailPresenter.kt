/*
 * Shows one reward task's detail and lets the user claim it: on construction it requests the
 * detail for the activity's id, and receive submits the task id with a payee account. Results go
 * straight to the activity.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.net.Api
import com.alnora.common.net.ApiType
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxMessageScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.RewardDetail
import com.wellero.dqxt.net.model.RewardModel
import com.wellero.dqxt.net.service.RewardService
import com.wellero.dqxt.ui.personal.reward.RewardDetailActivity

class RewardDetailPresenter(private val mView: RewardDetailActivity) : BasePresenter {


    private var mModel: RewardModel = RewardModel(Api.getApi(ApiType.DOMAIN, RewardService::class.java))

    init {
        //网络请求获取奖励详情
        mModel.getrewardDetail(mView.id)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<RewardDetail>() {
                    override fun _onNext(body: RewardDetail?) {
                        mView.returnDetail(body!!.bonusDeatil)

                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }



    /**
     * Unlike the invite claim, no toast is shown; the dialog is closed and the outcome is shown
     * only through showPaySuccess or showPayFail.
     */
    fun receive(taskId: Int, payeeAccount: String) {
        mModel.receive(taskId, payeeAccount)
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxMessageScriber(mView) {
                    override fun _onNext(message: String?) {
                        mView.stopProgressDialog()
                        mView.showPaySuccess()
                    }

                    override fun _onError(message: String?) {
                        mView.stopProgressDialog()
                        mView.showPayFail()
                    }
                })
    }
}
