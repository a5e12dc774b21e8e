/*
 * Loads the detail of one solution as soon as the presenter is built, using the spsid from the
 * view. It passes the unwrapped bean back through returnData, so getSpsid must be readable at
 * injection time.
 */
package com.wellero.dqxt.ui.provider.presenter

import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.SolutionDetailBean
import com.wellero.dqxt.net.model.ExpertModel
import com.wellero.dqxt.ui.provider.contract.SolutionDetailContract
import javax.inject.Inject

class SolutionDetailPresenter @Inject constructor(internal var mView: SolutionDetailContract.View, internal var mModel: ExpertModel) : SolutionDetailContract.Presenter {
    init {
        getDatas()
    }

    fun getDatas() {
        mModel.getSolutiondetail(mView.getSpsid())
                .compose(RxResultHelper.handleResult<SolutionDetailBean>())
                .subscribe(object : RxDataScriber<SolutionDetailBean>() {
                    override fun _onNext(body: SolutionDetailBean) {
                        mView.returnData(body)
                    }

                    // Errors are dropped, so the view gets no callback when loading fails.
                    override fun _onError(message: String?) {
                    }
                })
    }

}
