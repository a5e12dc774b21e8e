/*
 * Loads classifyExistList when constructed and passes it to the start screen, ignoring failures.
 * It uses the same model property as the report-creation presenter.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.MaturityModuleList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturityStartActivity

import javax.inject.Inject

class MaturityStartPresenter @Inject constructor(private val mView: MaturityStartActivity, private val mModel: MaturityModel) : BasePresenter {

    init {
        // The fetch is tied to construction, and calling getData again repeats the request and
        // pushes a new list to the view.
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
}
