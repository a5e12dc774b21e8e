/*
 * Loads an expert's evaluation comments one page at a time for the view. The presenter takes the
 * view's PageListHelper, makes itself that helper's listener, and requests page 1 when it is
 * built. On success the comment rows go to the view first, and the page object goes to the helper
 * afterwards. A failed request is dropped without any message.
 */
package com.wellero.dqxt.ui.expert.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.ExpertCommentList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.ExpertModel
import com.wellero.dqxt.ui.expert.ExpertScoresActivity
import javax.inject.Inject

class ExpertScoresPresenter @Inject
constructor(internal var mView: ExpertScoresActivity,
            internal var mModel: ExpertModel) : BasePresenter, PageListListener {

    // Must stay above init, which reads it as soon as construction reaches that block.
    internal var mHelper: PageListHelper = mView.getPageListHelper()

    init {
        mHelper.setPageListListener(this)
        // Page numbering starts at 1 here, so the first screen is requested eagerly during
        // injection.
        getDatas(1)
    }

    override fun getDatas(pageNum: Int) {
        mModel.getEvaluationList(mView.getExpertId(), pageNum)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxDataScriber<ExpertCommentList>() {
                    override fun _onNext(body: ExpertCommentList) {
                        mView.returnDatas(body.getPagelist().getResult())
                        mHelper.setPageBean(body.getPagelist())
                    }

                    override fun _onError(message: String?) {

                    }
                })
    }
}
