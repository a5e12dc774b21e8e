/*
 * Pairs a detail view, which supplies the id to load and receives one PolicydetailBean, with a
 * presenter role that adds no methods.
 */
package com.wellero.dqxt.ui.notify.Contract

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView
import com.wellero.dqxt.entity.bean.PolicydetailBean

interface NotifyDetailContract {
    interface View:BaseView{
        fun returnData(data:PolicydetailBean)
        fun getDpid():Int
    }
    interface Presenter:BasePresenter


}
