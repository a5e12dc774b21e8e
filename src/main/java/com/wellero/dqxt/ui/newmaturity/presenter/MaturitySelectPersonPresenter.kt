/*
 * Fetches the tester list for the view's type as soon as the presenter is constructed and passes
 * testerList to the view. A failed request is ignored, so the view gets no data.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.MaturityPersonList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturitySelectPersonActivity

import javax.inject.Inject

class MaturitySelectPersonPresenter @Inject constructor(private val mView: MaturitySelectPersonActivity, private val mModel: MaturityModel) : BasePresenter {

    init {
        getData()
    }

    fun getData() {
        // mView.type is read at call time, so a later change takes effect only when getData is
        // called again.
        mModel.getTesterList(mView.type)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<MaturityPersonList>() {
                    override fun _onNext(body: MaturityPersonList) {
                        mView.returnDatas(body.testerList)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }
}
