/*
 * Loads the product year list as soon as the presenter is built and passes it to the list screen.
 * The model's year stream goes through handleResult, and only a successful body reaches the
 * activity through returnData.
 */
package com.wellero.dqxt.ui.product.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ProductYearList
import com.wellero.dqxt.net.model.ProductModel
import com.wellero.dqxt.ui.product.ProductListActivity

import javax.inject.Inject

class ProductListPresenter @Inject
constructor(private val mView: ProductListActivity, private val mModel: ProductModel) : BasePresenter {
    init {
        getList()
    }

    // Public, so the screen can start the same load again after the one the constructor begins.
    fun getList() {
        mModel.yearList.compose(RxResultHelper.handleResult<ProductYearList>())
                .subscribe(object : RxDataScriber<ProductYearList>() {
                    override fun _onNext(body: ProductYearList) {
                        mView.returnData(body)
                    }

                    override fun _onError(message: String) {

                    }
                })
    }
}
