/*
 * Loads report detail for the report screen. Unless the view's type is 1, construction requests
 * recInfo from the model and passes its rec field to returnDetail. Load errors are dropped.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ReportDetail
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturityReportActivity

import javax.inject.Inject

class MaturityReportPresenter @Inject constructor(private val mView: MaturityReportActivity, private val mModel: MaturityModel) : BasePresenter {

    init {
        // A type of 1 skips the request entirely, and any other value, such as 0 or 2, triggers
        // it.
        if (mView.type != 1) {
            getData()
        }
    }

    fun getData() {
        mModel.recInfo
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<ReportDetail>() {
                    override fun _onNext(body: ReportDetail) {
                        mView.returnDetail(body.rec)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }
}
