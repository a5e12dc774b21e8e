/*
 * Pairs a list view, which receives loaded PolicyBean batches and supplies its PageListHelper,
 * with a presenter role that adds no methods.
 */
package com.wellero.dqxt.ui.notify.Contract

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView
import com.wellero.dqxt.entity.bean.PolicyBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper

interface NotifyContract{
    interface View:BaseView{
        fun returnData(datas:List<PolicyBean>)
        fun getPageListHelper(): PageListHelper
    }
    interface Presenter:BasePresenter
}
