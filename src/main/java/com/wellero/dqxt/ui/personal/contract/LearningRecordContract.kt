/*
 * Pairs a learning record view with an empty presenter; the view must supply a PageListHelper and
 * receives a mutable list of VideoBean through returnData.
 */
package com.wellero.dqxt.ui.personal.contract

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView
import com.wellero.dqxt.entity.bean.VideoBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper

interface LearningRecordContract {

    interface View : BaseView {
        val pageListHelper: PageListHelper

        fun returnData(data: MutableList<VideoBean>)
    }

    interface Presenter : BasePresenter {

    }
}
