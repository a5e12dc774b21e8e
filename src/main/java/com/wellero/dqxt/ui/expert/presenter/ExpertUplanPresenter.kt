/*
 * Loads an expert's uplan list one page at a time. The presenter wires itself into the view's
 * PageListHelper as listener and fetches page 1 while it is being constructed. Here the helper
 * receives the page metadata before the view gets the rows, the reverse of the sibling presenters.
 * Errors leave both the view and the helper untouched.
 */
package com.wellero.dqxt.ui.expert.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ExpertUplanList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.ExpertModel
import com.wellero.dqxt.ui.expert.ExpertUplanActivity
import javax.inject.Inject

class ExpertUplanPresenter @Inject
constructor(internal var mView: ExpertUplanActivity,
            internal var mModel: ExpertModel) : BasePresenter, PageListListener {

    // Initialized before the init block below, which depends on it being non-null.
    internal var mHelper: PageListHelper = mView.getPageListHelper()

    init {
        mHelper.setPageListListener(this)
        getDatas(1)
    }

    override fun getDatas(pageNum: Int) {
        mModel.getUplanListByExpterId(mView.getExpertId(), pageNum)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxDataScriber<ExpertUplanList>() {
                    override fun _onNext(body: ExpertUplanList) {
                        // Reads pageList twice from the same body, so the helper and the view see
                        // the same page.
                        mHelper.setPageBean(body.pageList)
                        mView.returnDatas(body.pageList.result)
                    }

                    override fun _onError(message: String?) {
                    }
                })
    }
}
