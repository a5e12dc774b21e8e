/*
 * Loads and deletes test papers for one classification. Construction fetches the test list
 * filtered by the view's dmsid, passing null for the first filter, and delivers it to the view.
 * Deleting a paper by dmpid reloads the whole list on success. Failures of either call are
 * ignored.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.google.gson.JsonObject
import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.MaturityResultList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturityItemListActivity

import javax.inject.Inject

class MaturityItemListPresenter @Inject constructor(private val mView: MaturityItemListActivity, private val mModel: MaturityModel) : BasePresenter {

    init {
        getData()
    }

    fun getData() {
        mModel.getClassifyTestList(null, mView.getDmsid())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<MaturityResultList>() {
                    override fun _onNext(body: MaturityResultList) {
                        mView.returnDatas(body.testList)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }

    fun delete(dmpid: Int) {
        mModel.deleteTestPaper(dmpid)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        // A successful delete triggers a fresh fetch instead of removing the item
                        // locally, so the list matches the server reply.
                        getData()
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }
}
