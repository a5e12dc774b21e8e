/*
 * Pages through the user's watch history: the view supplies a PageListHelper, this presenter
 * registers as its listener and fetches each page from DatumModel, then feeds the page data to the
 * helper and the records to the view.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.VideoPageList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.DatumModel
import com.wellero.dqxt.ui.personal.contract.LearningRecordContract

import javax.inject.Inject

class LearningRecordPrensenter @Inject constructor(internal var mView: LearningRecordContract.View, internal var mModel: DatumModel) : LearningRecordContract.Presenter, PageListListener {

    internal var mHelper: PageListHelper

    init {
        // The helper is taken from the view and assigned before the first request so both
        // subscriber callbacks have it.
        mHelper = mView.pageListHelper
        mHelper.setPageListListener(this)
        getDatas(1)
    }

    /**
     * Called with 1 at start and, through the listener, for later pages; loading stops on success
     * and on failure.
     */
    override fun getDatas(pageNum: Int) {
        mModel.getWatchRecord(pageNum)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<VideoPageList>() {
                    override fun _onNext(pageBean: VideoPageList) {
                        mHelper.stopLoading()
                        mHelper.setPageBean(pageBean.viewHistory)
                        mView.returnData(pageBean.viewHistory.result)
                    }

                    override fun _onError(message: String) {
                        mHelper.stopLoading()
                        mView.showShortToast(message)
                    }
                })
    }
}
