/*
 * On construction, requests the classification test list filtered by the view's user id and type,
 * then hands testList to the view. Errors are swallowed.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.MaturityResultList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturitySelectResultActivity

import javax.inject.Inject

class MaturitySelectResultPresenter @Inject constructor(private val mView: MaturitySelectResultActivity, private val mModel: MaturityModel) : BasePresenter {

    init {
        getData()
    }

    fun getData() {
        // Both filters come from the view here, unlike the item list presenter, which passes null
        // for the first filter. Calling getData again refreshes the list using the current values.
        mModel.getClassifyTestList(mView.getUserid(), mView.type)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<MaturityResultList>() {
                    override fun _onNext(body: MaturityResultList) {
                        mView.returnDatas(body.testList)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }
}
