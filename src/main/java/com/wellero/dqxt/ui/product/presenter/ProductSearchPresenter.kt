/*
 * Runs a text search for products on demand and hands the page list of each result to the search
 * screen. Nothing is fetched at construction. Each Search call starts its own request, and nothing
 * here cancels an earlier one.
 */
package com.wellero.dqxt.ui.product.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ProductList
import com.wellero.dqxt.net.model.ProductModel
import com.wellero.dqxt.ui.product.ProductSearchActivity

import javax.inject.Inject

class ProductSearchPresenter @Inject
constructor(internal val mView: ProductSearchActivity, internal val mModel: ProductModel) : BasePresenter {

    fun Search(text: String) {
        mModel.getLabelListBytext(text).compose(RxResultHelper.handleResult<ProductList>())
                .subscribe(object : RxDataScriber<ProductList>() {
                    // Only pagelist is passed on; the other fields of ProductList are dropped
                    // here.
                    override fun _onNext(body: ProductList) {
                        mView.returnDatas(body.pagelist)
                    }

                    override fun _onError(message: String) {

                    }
                })
    }
}
