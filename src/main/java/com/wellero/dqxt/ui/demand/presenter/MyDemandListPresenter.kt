/*
 * Pages through questions for one department on MyDemandListActivty. Each request uses the view's
 * search text, department id and type. The presenter registers as the PageListHelper listener and
 * loads page 1 right away in its constructor, so the view's getters and helper must be ready when
 * it is injected. Each successful page updates the helper's page bean, stops loading and passes
 * the rows to retuenDatas.
 */
package com.wellero.dqxt.ui.demand.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.QuespageList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.net.model.DemandModel
import com.wellero.dqxt.ui.demand.MyDemandListActivty

import javax.inject.Inject

class MyDemandListPresenter @Inject
internal constructor(internal var mView: MyDemandListActivty, internal var mModel: DemandModel) : BasePresenter, PageListListener {

    internal var mHelper: PageListHelper = mView.getPageListHelper()

    init {
        mHelper.pageListListener = this;
        // The first load starts during construction, right after the listener is set.
        getDatas(1)
    }

    // Every page number, 1 included, is requested the same way here, with no separate top list.
    override fun getDatas(pageNum: Int) {
        mModel.getDeptQuestionByDeptID(mView.getTxtStr(), mView.getDeptId(), pageNum, mView.getType())
                .compose(RxResultHelper.handleResult<QuespageList>())
                .subscribe(object : RxDataScriber<QuespageList>() {

                    override fun _onNext(body: QuespageList) {
                        mHelper.setPageBean(body.pagelist)
                        mHelper.stopLoading()
                        mView.retuenDatas(body.pagelist.getResult())
                    }

                    // A failed page stops the load indicator so the list does not stay loading.
                    override fun _onError(message: String?) {
                        mHelper.stopLoading()
                    }
                })
    }
}
