/*
 * Declares the employee list screen's view and presenter pair; the view only adds a parameterless
 * returnData callback.
 */
package com.wellero.dqxt.ui.personal.contract

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView

interface EmployeeListContract {

    interface View : BaseView {

        fun returnData()

    }

    interface Presenter : BasePresenter {

    }
}
