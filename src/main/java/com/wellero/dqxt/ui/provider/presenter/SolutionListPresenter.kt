/*
 * Loads solution pages for the view's id from the expert model and passes each result to the
 * view's page list helper and to the view; it registers itself as that helper's page listener, so
 * the helper can ask for further pages through getDatas.
 */
package com.wellero.dqxt.ui.provider.presenter

import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.SolutionPageList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.ExpertModel
import com.wellero.dqxt.ui.provider.contract.SolutionListContract

import javax.inject.Inject

class SolutionListPresenter @Inject constructor(mView: SolutionListContract.View, mModel: ExpertModel) : SolutionListContract.Presenter, PageListListener {

    internal var mHelper: PageListHelper
    internal var mView: SolutionListContract.View
    internal var mModel: ExpertModel

    init {
        this.mView = mView
        this.mModel = mModel
        mHelper = mView.getPageListHelper()
        // The page listener is registered before the first request, and getDatas relies on mHelper
        // and mView being assigned above.
        mHelper.setPageListListener(this)
        // The first page is requested during construction.
        getDatas(1)
    }

    override fun getDatas(pageNum: Int) {
        mModel.getSolutionList(mView.getId(), pageNum)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<SolutionPageList>() {

                    override fun _onNext(body: SolutionPageList) {
                        // stopLoading is called on both success and error, so loading ends either
                        // way.
                        mHelper.stopLoading()
                        mHelper.setPageBean(body.pagelist)
                        mView.returnData(body.pagelist.result)
                    }

                    // On error the view receives no data, and the message is not used.
                    override fun _onError(message: String?) {
                        mHelper.stopLoading()
                    }

                })
    }


}
