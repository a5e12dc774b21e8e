/*
 * Loads pages of search results for demand questions and hands them to SearchDemandActivity. The
 * presenter registers itself as the page listener of the activity's PageListHelper, so the helper
 * drives loading by calling getDatas with a page number. getDatas picks a query by the view's
 * type: type 1 searches within the logged-in user's college, and any other value searches all
 * colleges. Each query stores the returned page data on the helper, ends the loading state and
 * passes the rows to the view, while a failure only ends the loading state.
 */
package com.wellero.dqxt.ui.demand.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.QuespageList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.DemandModel
import com.wellero.dqxt.ui.demand.SearchDemandActivity
import com.wellero.dqxt.untils.Session

import javax.inject.Inject

class SearchDemandPresenter @Inject constructor(internal var mView: SearchDemandActivity, internal var mModel: DemandModel) : BasePresenter, PageListListener {

    /**
     * Read from the view once at construction, so the activity must already hold its helper when
     * the presenter is created; a helper swapped in later would never get this presenter as its
     * listener.
     */
    internal var mHelper: PageListHelper

    init {
        this.mHelper = mView.getPageListHelper()
        mHelper.setPageListListener(this)
    }

    override fun getDatas(pageNum: Int) {
        if (mView.type == 1) {      //我的院
            getDataForME(pageNum)
        } else {        //所有学院
            getDataForAll(pageNum)
        }
    }

    fun getDataForME(pageNum: Int) {
        // The search text, the college id from the session user and the view type are all sent, so
        // the type goes to the server even though it already chose this branch.
        mModel.getDeptQuestionByDeptID(mView.getSearchText(), Session.initialize().user.collegeid, pageNum, mView.type)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<QuespageList>() {
                    override fun _onNext(body: QuespageList) {
                        // The page data reaches the helper before the rows reach the view, so the
                        // helper's paging state is already updated when the view handles them.
                        mHelper.setPageBean(body.pagelist)
                        mHelper.stopLoading()
                        mView.returnDatas(body.pagelist.result)
                    }

                    // A failed page stops the load indicator so the list does not stay loading.
                    override fun _onError(message: String?) {
                        mHelper.stopLoading()
                    }
                })
    }

    fun getDataForAll(pageNum: Int) {
        mModel.getQuestionList(mView.getSearchText(), pageNum, mView.type)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<QuespageList>() {
                    override fun _onNext(body: QuespageList) {
                        mHelper.setPageBean(body.pagelist)
                        mHelper.stopLoading()
                        mView.returnDatas(body.pagelist.result)
                    }

                    // Same as the college query: the message is ignored and only the loading state
                    // ends.
                    override fun _onError(message: String?) {
                        mHelper.stopLoading()
                    }
                })
    }
}
