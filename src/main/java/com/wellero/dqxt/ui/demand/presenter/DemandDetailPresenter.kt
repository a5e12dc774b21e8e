/*
 * Loads one demand's detail for DemandDetailActivity and handles deleting and posting comments on
 * it. Each request goes through RxResultHelper.handleResult and reports back through RxDataScriber
 * callbacks. The first load starts in the constructor, so mView.dmid must already hold the right
 * id when the presenter is injected. A successful delete or comment reloads page 1 so the view
 * shows the change.
 */
package com.wellero.dqxt.ui.demand.presenter

import com.google.gson.JsonObject
import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.QuesDetailBean
import com.wellero.dqxt.net.model.DemandModel
import com.wellero.dqxt.ui.demand.DemandDetailActivity

import javax.inject.Inject

class DemandDetailPresenter @Inject
internal constructor(internal var mView: DemandDetailActivity, internal var mModel: DemandModel) : BasePresenter {


    // Runs during construction, reading mView.dmid, before any other presenter call.
    init {
        getDatas(1)

    }

    // Sends the view's dmid together with pageNum. On success the whole QuesDetailBean goes to
    // returnData.
    fun getDatas(pageNum: Int) {
        mModel.getdetailById(mView.dmid, pageNum)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<QuesDetailBean>() {
                    override fun _onNext(body: QuesDetailBean) {
                        mView.returnData(body)
                    }

                    // A failed detail load leaves the view unchanged and shows no message, unlike
                    // delete and comment.
                    override fun _onError(message: String?) {
                    }
                })
    }


    /**
     * 删除评论
     */
    fun delete(ddpid: Int, userid: Int) {
        // On success this shows a toast and then reloads page 1. On failure the error message from
        // handleResult is shown as a toast.
        mModel.deleteSelfEvaluation(ddpid, userid)
                .compose(RxResultHelper.handleResult<JsonObject>())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        mView.showShortToast("删除评论成功")
                        getDatas(1)
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }

    // Posts against the dmid passed in as an argument, while the reload in getDatas uses
    // mView.dmid, so the two should be the same id.
    fun comment(content: String, dmid: Int) {
        mModel.userEvaluation(content, dmid)
                .compose(RxResultHelper.handleResult<JsonObject>())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        // A posted comment shows up only through this reload; failures are
                        // reported to the user with a toast.
                        getDatas(1)
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }
}
