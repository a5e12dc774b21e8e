/*
 * Fetches the full label list once, when the presenter is constructed, and gives its labs field to
 * the selection screen through rrturnDatas. The loader is the only member and is private, so a
 * fresh list needs a new presenter.
 */
package com.wellero.dqxt.ui.product.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ProductFResultList
import com.wellero.dqxt.net.model.ProductModel
import com.wellero.dqxt.ui.product.ProductSelectActivity

import javax.inject.Inject

class ProductSelectPresenter @Inject
constructor(private val mView: ProductSelectActivity, private val mModel: ProductModel) : BasePresenter {
    init {
        getFDatas()
    }

    private fun getFDatas() {
        mModel.getLabelList().compose(RxResultHelper.handleResult<ProductFResultList>())
                .subscribe(object : RxDataScriber<ProductFResultList>() {
                    override fun _onNext(body: ProductFResultList) {
                        mView.rrturnDatas(body.labs)
                    }

                    // Any error is shown to the user and the request is not repeated.
                    override fun _onError(message: String) {
                        mView.showShortToast(message)
                    }
                })
    }
}
