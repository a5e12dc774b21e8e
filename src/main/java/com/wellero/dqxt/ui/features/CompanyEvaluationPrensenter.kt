/*
 * Loads the company evaluation detail for the year the view reports as soon as the presenter is
 * constructed, and saves edited evaluation rows. Save keeps only rows with a nonzero sevid and an
 * edata whose string form is not "null". In Kotlin a null edata also prints as "null", so it is
 * skipped too. The kept rows' ids and values are packed into two parallel arrays and sent
 * together, and the view is notified only on success. Errors are dropped silently.
 */
package com.wellero.dqxt.ui.features

import com.google.gson.JsonObject
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.EvaluationBean
import com.wellero.dqxt.entity.bean.EvaluationDetail
import com.wellero.dqxt.net.model.FeatureModel
import javax.inject.Inject

class CompanyEvaluationPrensenter@Inject constructor(var mView: CompanyEvaluationContract.View,
                                                     var mModel: FeatureModel) : CompanyEvaluationContract.Presenter {

    init {
        getDetail()
    }

    override fun Save(list: List<EvaluationBean>) {
        var st=0
        // Sized to the whole list, so skipped rows leave a null tail; with 3 rows and the middle
        // one filtered, this gives [id0, id2, null].
        var sevids= arrayOfNulls<Int>(list.size)
        for (m in list){
            if (m.sevid!=0 && m.edata.toString()!="null"){
                sevids[st]=m.sevid
                st++
            }
        }
        var edatas=arrayOfNulls<String>(list.size)
        st=0
        for (m in list){
            // The filter must match the first loop exactly, so that sevids[k] and edatas[k] describe the
            // same row.
            if (m.sevid!=0 && m.edata.toString()!="null"){
                edatas[st]=m.edata.toString()
                st++
            }
        }
        // Both arrays are sent at full list length, trailing nulls included.
        mModel.edit(sevids, edatas)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        mView.saveSuc()
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }

    override fun getDetail() {
        mModel.getDetail(mView.getYear())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<EvaluationDetail>() {
                    override fun _onNext(body: EvaluationDetail) {
                        mView.returnData(body)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }


}
