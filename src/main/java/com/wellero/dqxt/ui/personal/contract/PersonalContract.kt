/*
 * Empty view and presenter interfaces for the personal screen, adding nothing to their bases.
 */
package com.wellero.dqxt.ui.personal.contract

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView

interface PersonalContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter {

    }
}
