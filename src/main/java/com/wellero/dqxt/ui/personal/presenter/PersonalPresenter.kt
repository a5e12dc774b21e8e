/*
 * Fetches the unit list and the accumulated points for the personal screen when created. The unit
 * list is stored in the shared Session and the fragment is told to refresh it; the points request
 * keeps its Disposable so a repeat call cancels the earlier one before starting another.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.AccountList
import com.wellero.dqxt.entity.bean.LearnAndTime
import com.wellero.dqxt.net.model.PublicModel
import com.wellero.dqxt.ui.personal.PersonalFragment
import com.wellero.dqxt.ui.personal.contract.PersonalContract
import com.wellero.dqxt.untils.Session

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PersonalPresenter @Inject constructor(private var mView: PersonalContract.View, private var publicModel: PublicModel) : PersonalContract.Presenter {

    /**
     * Subscription of the latest points request, set in doOnSubscribe and null until the first one
     * subscribes.
     */
    var d: Disposable? = null

    /**
     * 获取单位list和累计积分
     */
    init {
        getCollegeList()
        gradeAndLearnTime()

    }

    /**
     * 取单位list并保存
     */
    private fun getCollegeList() {
        publicModel.accountList
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<AccountList>() {
                    override fun _onNext(body: AccountList?) {
                        // A null body stores null in Session; errors below leave the stored list
                        // untouched.
                        Session.initialize().list = body?.accountList
                        if (mView is PersonalFragment)
                            (mView as PersonalFragment).setCollegeList()
                    }

                    override fun _onError(message: String) {

                    }
                })
    }

    /**
     * 累计积分
     */
    fun gradeAndLearnTime() {
        // Disposing an unfinished earlier request means only the newest response reaches the
        // fragment.
        d?.let { if (!d!!.isDisposed) d!!.dispose() }
        publicModel.gradeAndLearnTime()
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe {
                    d = it
                    if (mView is PersonalFragment)
                        mView.addRxDestroy(d)
                }
                .subscribe(object : RxDataScriber<LearnAndTime>() {
                    override fun _onNext(body: LearnAndTime) {
                        // Results reach the view only when it is a PersonalFragment; other views
                        // get nothing.
                        if (mView is PersonalFragment)
                            (mView as PersonalFragment).returnLearnAndTime(body)
                    }

                    override fun _onError(message: String?) {
                    }
                })
    }
}
