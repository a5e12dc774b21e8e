/*
 * Loads one policy's detail as soon as the presenter is built and passes the unwrapped result
 * straight to the view's returnData.
 */
package com.wellero.dqxt.ui.notify.presenter

import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.PolicydetailBean
import com.wellero.dqxt.ui.home.model.HomeNewsModel
import com.wellero.dqxt.ui.notify.Contract.NotifyDetailContract

import javax.inject.Inject

class NotifyDetailPresenter  @Inject constructor(internal var mView: NotifyDetailContract.View, internal var mModel:HomeNewsModel): NotifyDetailContract.Presenter {
    /**
     * Runs during injection, so mView.getDpid() must already return the wanted id when the
     * constructor runs.
     */
    init {
        getDatas()
    }
    fun getDatas() {
        mModel.getPolicydetail(mView.getDpid())
                .compose(RxResultHelper.handleResult())//RxResultHelper对象调用handleResult方法
                .subscribe(object : RxDataScriber<PolicydetailBean>() {
                    override fun _onNext(body: PolicydetailBean) {
                        mView.returnData(body)
                    }
                    // Errors are dropped, so the view stays as it was.
                    override fun _onError(message: String?) {
                    }
                })
    }
}
