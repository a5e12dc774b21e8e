/*
 * Loads the inviter's bonus detail as soon as the presenter is created and passes it to the invite
 * activity, showing a toast with the error message if the request fails.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.net.Api
import com.alnora.common.net.ApiType
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.InviteDetail
import com.wellero.dqxt.net.model.FissionModel
import com.wellero.dqxt.net.service.FissionService
import com.wellero.dqxt.ui.personal.invite.InviteActivity

class InvitePresenter(private val mView: InviteActivity) : BasePresenter {
    private var mModel : FissionModel

    init {
        // The model must exist before getBonus runs, since the request is made through it.
        mModel = FissionModel(Api.getApi(ApiType.DOMAIN,FissionService::class.java))
        getBonus()

    }

    /**
     * Public so the activity can reload the bonus; assumes a non-null response body.
     */
    fun getBonus() {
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
}
