/*
 * Pages through demand questions for DemandListActivity, filtered by the view's textStr and type.
 * The presenter registers itself as the PageListHelper's listener. A request for page 1 goes
 * through getTop, which first fetches the top-three list and then loads page 1 whether that call
 * succeeds or fails. Later pages go straight to getDataList. Each page result updates the helper's
 * page bean, stops the loading state, and is then passed to the view.
 */
package com.wellero.dqxt.ui.demand.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.QuesList
import com.wellero.dqxt.entity.bean.QuespageList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.DemandModel
import com.wellero.dqxt.ui.demand.DemandListActivity

import javax.inject.Inject

class DemandListPresenter @Inject
internal constructor(internal var mView: DemandListActivity, internal var mModel: DemandModel) : BasePresenter, PageListListener {

    // Read from the view at construction, so getPageListHelper must already return an assigned
    // helper.
    internal var mHelper: PageListHelper = mView.getPageListHelper()

    // No load starts here. Loading begins only when getDatas is called.
    init {
        mHelper.pageListListener = this
    }


    fun getTop() {
        mModel.getTopThreeQuestionList(mView.textStr, mView.type)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<QuesList>() {
                    override fun _onNext(body: QuesList) {
                        mView.returnTop(body.getTopThreeQuestionList)
                        // Chained inside success; a failed top request still loads the first
                        // page from _onError.
                        getDataList(1)
                    }

                    override fun _onError(message: String?) {
                        getDataList(1)
                    }
                })
    }


    // Example: pageNum 1 requests the top three and then getDataList(1); pageNum 3 calls
    // getDataList(3) only.
    override fun getDatas(pageNum: Int) {
        if (pageNum == 1) {
            getTop()
        } else {
            getDataList(pageNum)
        }
    }


    fun getDataList(pageNum: Int) {
        mModel.getQuestionList(mView.textStr, pageNum, mView.type)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<QuespageList>() {
                    override fun _onNext(body: QuespageList) {
                        mHelper.setPageBean(body.pagelist)
                        // Only the first item of page 1 is flagged isSecond. The size check skips
                        // the flag when page 1 is empty, so get(0) is never called on an empty
                        // list.
                        if (pageNum == 1 && body.pagelist.getResult().size > 0) {
                            body.pagelist.getResult().get(0).isSecond = true
                        }
                        // The helper receives the page bean before stopLoading and before the view
                        // gets the rows.
                        mHelper.stopLoading()
                        mView.returnDatas(body.pagelist.getResult())
                    }

                    // A failed page only ends loading; the view gets no rows and no message.
                    override fun _onError(message: String?) {
                        mHelper.stopLoading()
                    }
                })
    }


}
