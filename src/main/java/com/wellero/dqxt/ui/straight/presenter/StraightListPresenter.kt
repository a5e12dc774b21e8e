/*
 * Drives paged loading for StraightListFragment. Each getData call records the requested page,
 * fetches it from StraightModel with the fragment's current filters and sends the parsed result or
 * error back to the fragment. A response for page 1 counts as a refresh and drives the full-screen
 * empty, content and error views, while any other page drives the adapter's load-more states.
 * After each non-empty page mPageNum is incremented, so the fragment's loadMore asks for the next
 * page; constructing the presenter starts the first request.
 */
package com.wellero.dqxt.ui.straight.presenter

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.StraightListBean
import com.wellero.dqxt.entity.model.PageBean
import com.wellero.dqxt.net.model.StraightModel
import com.wellero.dqxt.ui.straight.StraightListFragment

import javax.inject.Inject

class StraightListPresenter @Inject constructor(internal val mView: StraightListFragment, internal val mModel: StraightModel)
    : BasePresenter {

    val firstPage: Int
        get() = FIRST_PAGE
    /**
     * Page of the request in flight, or the next page to ask for after a success; for example,
     * page 1 returning items sets it to 2.
     */
    private var mPageNum = 0
    private val FIRST_PAGE = 1

    /**
     * Kotlin runs initializers and init blocks in declaration order, so FIRST_PAGE already holds 1
     * here.
     */
    init {
        getData(FIRST_PAGE)
    }

    fun getmPageNum(): Int = mPageNum

    fun getData(pageNum: Int) {
        this.mPageNum = pageNum
        mView.showLoadingView()
        // The disposable is handed to the view so the request is tied to its lifetime; a null body
        // or null error message is ignored.
        mModel.getList(pageNum,mView.searchText,mView.status,mView.time)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe({ disposable -> mView.addRxDestroy(disposable) })
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        if (body != null){
                            // Whether this is a refresh is decided by comparing mPageNum with the
                            // first page when the response arrives.
                            handlerResult(body, mPageNum == FIRST_PAGE)
                        }

                    }

                    override fun _onError(message: String?) {
                        if (message != null){
                            handlerError(message, mPageNum == FIRST_PAGE)
                        }
                    }
                })
    }


    /**
     * Does nothing once the fragment is no longer added.
     */
    private fun handlerError(message: String, isRefresh: Boolean) {
        if (mView.isAdded) {
            if (isRefresh) {
                mView.showErrorViewOrTip(message)
            } else {
                mView.loadError()
            }
        }
    }

    private fun handlerResult(body: JsonObject, isRefresh: Boolean) {
        if (mView.isAdded) {
            // TypeToken keeps the generic PageBean<StraightListBean> type so Gson can build typed
            // items from the raw JSON.
            val type = object : TypeToken<PageBean<StraightListBean>>() {

            }.type
            val pageBean = BasePresenter.gson.fromJson<PageBean<StraightListBean>>(body.toString(), type)
            if (isRefresh) {
                // On a refresh, a null or empty result shows the empty view and leaves mPageNum
                // unchanged.
                if (pageBean.result == null) {
                    mView.showEmptyView()
                } else {
                    if (pageBean.result!!.size == 0) {
                        mView.showEmptyView()
                    } else if (pageBean.result!!.size > 0) {
                        mView.setNewData(pageBean.result!!)
                        mView.showContentView()
                        mPageNum++
                    }
                }
            } else {
                // On load more, a null or empty result ends paging without advancing mPageNum.
                if (pageBean.result == null) {
                    mView.loadEnd()
                } else {
                    if (pageBean.result!!.size == 0) {
                        mView.loadEnd()
                    } else if (pageBean.result!!.size > 0) {
                        mView.addData(pageBean.result!!)
                        mView.loadComplete()
                        mPageNum++
                    }
                }
            }
        }
    }
}
