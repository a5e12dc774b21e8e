/*
 * Loads the classify test results for the view's dmp id as soon as Dagger builds the presenter.
 * The response goes through RxResultHelper.handleResult, and resultList is then passed to the
 * activity's returnDatas.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.MaturityTestRrsultList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturityTestResultActivity

import javax.inject.Inject

class MaturityTestResultPresenter @Inject constructor(private val mView: MaturityTestResultActivity, private val mModel: MaturityModel) : BasePresenter {

    /**
     * The request starts during injection, so mView.getDmpId() must already return the right id
     * when the presenter is constructed.
     */
    init {
        getData()
    }

    fun getData() {
        mModel.getClassifyTestResult(mView.getDmpId())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<MaturityTestRrsultList>() {
                    override fun _onNext(body: MaturityTestRrsultList) {
                        mView.returnDatas(body.resultList)
                    }

                    override fun _onError(message: String?) {

                    }

                })
    }

}
