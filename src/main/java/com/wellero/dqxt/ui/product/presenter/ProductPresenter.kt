/*
 * Drives the product percentage screen. On construction it fetches the products for the year the
 * activity reports, and add later submits the entered percentages for that same year. Both
 * requests read their inputs from the activity when they run, so the activity must already answer
 * getProductYear while the presenter is being built. A successful submit shows a confirmation
 * toast and then closes the screen.
 */
package com.wellero.dqxt.ui.product.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxMessageScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ProductResultList
import com.wellero.dqxt.net.model.ProductModel
import com.wellero.dqxt.ui.product.ProductActivity

import javax.inject.Inject

class ProductPresenter @Inject
constructor(private val mView: ProductActivity, private val mModel: ProductModel) : BasePresenter {
    init {
        getProductList()
    }

    // The year is read once here, so changing it afterwards does not reload the list.
    private fun getProductList() {
        mModel.	selectProductListByDeptId(mView.getProductYear()).compose(RxResultHelper.handleResult<ProductResultList>())
                .subscribe(object : RxDataScriber<ProductResultList>() {
                    override fun _onNext(body: ProductResultList) {
                        mView.returnData(body)
                    }

                    // A failure loading the list is shown to the user; nothing is submitted.
                    override fun _onError(message: String) {
                        mView.showShortToast(message)
                    }
                })
    }

    // Ids, percentages and year are each read from the view at the moment of the call and are not
    // checked against each other here. The call is composed with io_main rather than handleResult,
    // so the subscriber receives a message string instead of a data body.
    fun add() {
        mModel.addDeptPercenteage(mView.getProductIds(),
                mView.percenteages(),
                mView.getProductYear())
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxMessageScriber() {
                    override fun _onNext(message: String) {//添加/修改产业成功
                        mView.showToastWithImgAndSuc("提交成功！")
                        mView.toFinish()
                    }

                    override fun _onError(message: String) {

                    }
                })
    }

}
