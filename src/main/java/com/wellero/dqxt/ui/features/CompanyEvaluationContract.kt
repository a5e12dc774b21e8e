/*
 * Defines the view and presenter contract for a yearly company evaluation: the view supplies the
 * year, then receives the detail or a save confirmation.
 */
package com.wellero.dqxt.ui.features

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView
import com.wellero.dqxt.entity.bean.EvaluationBean
import com.wellero.dqxt.entity.bean.EvaluationDetail

class CompanyEvaluationContract {
    interface View : BaseView {
        fun getYear():Int
        fun returnData(data:EvaluationDetail)
        fun saveSuc()
    }

    interface Presenter:BasePresenter{
        fun getDetail()
        fun Save(list:List<EvaluationBean>)
    }

}
