/*
 * Loads an expert's question list one page at a time and shows it in the view. The presenter
 * registers itself as the paging listener of the view's PageListHelper and fetches page 1 when it
 * is built. Each result hands its rows to the view, then passes the page metadata back to the
 * helper. Errors are ignored.
 */
package com.wellero.dqxt.ui.expert.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.DemandQuesList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.ExpertModel
import com.wellero.dqxt.ui.expert.ExpertAnswersActivity
import javax.inject.Inject

class ExpertAnswersPresenter @Inject
constructor(internal var mView: ExpertAnswersActivity,
            internal var mModel: ExpertModel) : BasePresenter, PageListListener {


    // Declared above the init block, so it is assigned before init uses it, because Kotlin runs
    // initializers in source order.
    internal var mHelper: PageListHelper = mView.getPageListHelper()

    init {
        // Registered before the first fetch so the helper holds this presenter, whose getDatas
        // overrides the listener method.
        mHelper.setPageListListener(this)
        getDatas(1)
    }

    override fun getDatas(pageNum: Int) {
        mModel.getExpterQuestionByExpterID(mView.getExpertId(), pageNum)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxDataScriber<DemandQuesList>() {
                    override fun _onNext(body: DemandQuesList) {
                        mView.returnDatas(body.pagelist.result)
                        mHelper.setPageBean(body.pagelist)
                    }

                    override fun _onError(message: String?) {
                    }
                })
    }


}
