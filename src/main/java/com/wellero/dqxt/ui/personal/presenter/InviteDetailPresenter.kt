/*
 * Drives the invite detail screen: on construction it requests the bonus detail from FissionModel
 * and hands it to the activity, and receive later submits a payee account for payout. Each
 * response arrives through an Rx subscriber whose _onNext or _onError updates the view.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.net.Api
import com.alnora.common.net.ApiType
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxMessageScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.InviteDetail
import com.wellero.dqxt.net.model.FissionModel
import com.wellero.dqxt.net.service.FissionService
import com.wellero.dqxt.ui.personal.invite.InviteDetailActivity

class InviteDetailPresenter(private val mView: InviteDetailActivity) : BasePresenter {
    /**
     * Built in the property initializer, which runs before the init block, so the first request
     * below already has a model.
     */
    internal var mModel: FissionModel = FissionModel(Api.getApi(ApiType.DOMAIN, FissionService::class.java))

    init {
        mModel.bonus
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<InviteDetail>() {
                    override fun _onNext(body: InviteDetail?) {
                        mView.returnDetail(body!!.bonusDetail)
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }


    /**
     * Both outcomes show the server message, close the progress dialog and then switch the view to
     * its success or failure state.
     */
    fun receive(payeeAccount: String) {
        mModel.receive(payeeAccount)
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxMessageScriber(mView) {
                    override fun _onNext(message: String?) {
                        mView.showShortToast(message)
                        mView.stopProgressDialog()
                        mView.showPaySuccess()
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                        mView.stopProgressDialog()
                        mView.showPayFail()
                    }
                })
    }
}
