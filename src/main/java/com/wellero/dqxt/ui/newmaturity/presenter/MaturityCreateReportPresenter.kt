/*
 * Drives the report-creation screen through MaturityModel. Construction loads the
 * classifyExistList into the view. Both save calls send the view's dmsids, scores and totals with
 * a mode value, read the integer dmtpid from the JSON reply using the shared Gson instance and
 * hand it to the view: mode 2 goes to returnPerview and mode 1 goes to toFinish. Save errors
 * appear as a short toast, while a failed list load is dropped.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.google.gson.JsonObject
import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.MaturityModuleList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturityCreateReportActivity

import javax.inject.Inject

class MaturityCreateReportPresenter @Inject constructor(private val mView: MaturityCreateReportActivity, private val mModel: MaturityModel) : BasePresenter {

    /**
     * getData runs during injection, so the activity must already be usable as the view when the
     * presenter is constructed.
     */
    init {
        getData()
    }

    fun getData() {
        mModel.classifyExistList
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<MaturityModuleList>() {
                    override fun _onNext(body: MaturityModuleList) {
                        mView.returnDatas(body.classifyExistList)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }

    fun uploadPerview() {
        mModel.reportSave(2, mView.getDmsids(), mView.getScores(), mView.getTotals())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject) {
                        // The reply's dmtpid element is converted to Int, so a reply of {"dmtpid":
                        // 7} passes 7 on to the view.
                        val id = BasePresenter.gson.fromJson(body.get("dmtpid"), Int::class.java)
                        mView.returnPerview(id)
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }

    fun upload() {
        mModel.reportSave(1, mView.getDmsids(), mView.getScores(), mView.getTotals())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject) {
                        val id = BasePresenter.gson.fromJson(body.get("dmtpid"), Int::class.java)
                        mView.toFinish(id)
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }
}
