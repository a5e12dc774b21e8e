/*
 * Pairs the solution list screen with its presenter: the view supplies its id and paging helper
 * and receives each loaded page of Solution rows.
 */
package com.wellero.dqxt.ui.provider.contract

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView
import com.wellero.dqxt.entity.bean.Solution
import com.wellero.dqxt.helper.recyclerview.PageListHelper

interface SolutionListContract {
    interface Presenter : BasePresenter
    interface View : BaseView {
        fun getId(): Int

        fun returnData(datas: List<Solution>)

        fun getPageListHelper(): PageListHelper
    }
}
