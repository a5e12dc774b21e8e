/*
 * Fetches the question list for the view's dmsId when constructed and passes it to the view.
 * upload later sends the same dmsId with the view's dmpids and answers, closes the screen through
 * toFinish on success, and shows the error message as a short toast on failure.
 */
package com.wellero.dqxt.ui.newmaturity.presenter

import com.google.gson.JsonObject
import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.MaturityTestQueList
import com.wellero.dqxt.net.model.MaturityModel
import com.wellero.dqxt.ui.newmaturity.MaturityItemTestActivity

import javax.inject.Inject

class MaturityItemTestPresenter @Inject constructor(private val mView: MaturityItemTestActivity, private val mModel: MaturityModel) : BasePresenter {

    init {
        // The question request starts as soon as the presenter is built, reading getDmsId from the
        // view at that moment.
        getQue()
    }

    fun getQue() {
        mModel.getClassifyQuestion(mView.getDmsId())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<MaturityTestQueList>() {
                    override fun _onNext(body: MaturityTestQueList?) {
                        mView.returnQues(body!!.questionList)
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }

    fun upload() {
        mModel.newMaturitySave(mView.getDmsId(), mView.getDmpids(), mView.getAnsers())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        mView.toFinish()
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }
}
