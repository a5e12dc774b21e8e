/*
 * Loads one category's products page by page for the selection screen. At construction the
 * presenter registers itself as the listener of the activity's PageListHelper and requests page 1.
 * Further pages come through getDatas with the page number to load. Each page's pagelist is passed
 * to returnDatas.
 */
package com.wellero.dqxt.ui.product.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ProductPageList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.ProductModel
import com.wellero.dqxt.ui.product.ProductSelectCActivity

import javax.inject.Inject

class ProductSelectCPresenter @Inject
constructor(private val mView: ProductSelectCActivity, private val mModel: ProductModel) : BasePresenter, PageListListener {
    internal var mHelper: PageListHelper

    init {
        mHelper = mView.getPageListHelper()
        mHelper.setPageListListener(this)
        getDatas(1)
    }

    // The category id is read from the view on every call, so each page uses the id current at
    // that moment. Each page goes to returnDatas as it is; whether it is appended or replaces the
    // list is up to the view.
    override fun getDatas(pageNum: Int) {
        mModel.getFourLabelList(mView.getid(), pageNum).compose(RxResultHelper.handleResult<ProductPageList>())
                .subscribe(object : RxDataScriber<ProductPageList>() {
                    override fun _onNext(body: ProductPageList) {
                        mView.returnDatas(body.pagelist)
                    }

                    override fun _onError(message: String) {
                        TODO("not implemented")
                    }
                })
    }
}
