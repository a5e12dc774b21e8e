/*
 * Loads paged notices from PersonalModel and reports read clicks back to it. The view's
 * PageListHelper tracks paging and calls getDatas through the listener interface; each JSON page
 * is parsed with Gson, stored in the helper, and its results list is handed to the view.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxMessageScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.NotificationBean
import com.wellero.dqxt.entity.model.PageBean
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.PersonalModel
import com.wellero.dqxt.ui.personal.contract.NotificationListContract

import javax.inject.Inject

class NotificationListPresenter @Inject constructor(internal var mView: NotificationListContract.View, internal var mModel: PersonalModel) : NotificationListContract.Presenter, PageListListener
{
    /**
     * Tells the server the notice was read; the answer changes nothing on screen.
     */
    override fun click(ppid: Int) {
        mModel.click(ppid)
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxMessageScriber() {
                    override fun _onNext(message: String?) {
                    }

                    override fun _onError(message: String?) {
                    }
                })
    }

    // This initializer sits before the init block, so the helper exists when the listener is
    // registered and page 1 is requested.
    internal var mHelper = mView.pageListHelper

    init {
        mHelper.setPageListListener(this)
        getDatas(1)
    }

    override fun getDatas(pageNum: Int) {
        mModel.getPolicyList(pageNum, 2)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject?) {
                        mHelper.stopLoading()
                        // A TypeToken keeps the generic PageBean<NotificationBean> type, which
                        // Gson could not recover from a plain class; the view then reads the
                        // results from the helper's stored page rather than from the parsed
                        // object.
                        mHelper.setPageBean(BasePresenter.gson.fromJson<PageBean<NotificationBean>>(body,
                                object : TypeToken<PageBean<NotificationBean>>() {}.type))
                        // The flag tells the view whether this is the first page: a request for
                        // page 1 passes true, a request for page 3 passes false.
                        if (pageNum == 1) {
                            mView.returnDatas(mHelper.pageBean.result as MutableList<NotificationBean>, true)
                        } else {
                            mView.returnDatas(mHelper.pageBean.result as MutableList<NotificationBean>, false)
                        }
                    }

                    // Errors stop the loading indicator so the list does not stay in loading.
                    override fun _onError(message: String?) {
                        mHelper.stopLoading()
                    }
                })
    }
}
