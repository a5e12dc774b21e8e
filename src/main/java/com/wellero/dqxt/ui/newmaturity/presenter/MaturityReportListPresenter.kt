/*
 * Lists maturity reports and removes them. Construction requests the report list and hands its
 * resultList to the view. delete sends a dmptid to the model and, on success, calls getData again
 * so the list is rebuilt from a fresh response. Error callbacks for both requests do nothing, so
 * on failure the view receives no new data.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.google.gson.JsonObject
import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ReportList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturityReportListActivity

import javax.inject.Inject

class MaturityReportListPresenter @Inject constructor(private val mView: MaturityReportListActivity, private val mModel: MaturityModel) : BasePresenter {

    init {
        getData()
    }

    fun getData() {
        mModel.reportList
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<ReportList>() {
                    override fun _onNext(body: ReportList) {
                        mView.returnDatas(body.resultList)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }

    fun delete(dmptid: Int) {
        mModel.deleteReport(dmptid)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        // Reloading after a delete keeps the displayed list in step with the
                        // server's list.
                        getData()
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }
}
