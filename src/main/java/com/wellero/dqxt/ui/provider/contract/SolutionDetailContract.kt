/*
 * Pairs the solution detail screen with its presenter: the view supplies the spsid to load and
 * receives the resulting SolutionDetailBean.
 */
package com.wellero.dqxt.ui.provider.contract

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView
import com.wellero.dqxt.entity.bean.SolutionDetailBean

interface SolutionDetailContract {
    interface View : BaseView {
        fun returnData(data: SolutionDetailBean)

        fun getSpsid():Int
    }
    interface Presenter : BasePresenter
}
