/*
 * Declares a presenter for InitialAccountActivity that implements BasePresenter, adds no members
 * and does not keep its view parameter.
 */
package com.wellero.dqxt.ui.account.presenter

import com.alnora.common.base.BasePresenter
import com.wellero.dqxt.ui.account.login.InitialAccountActivity

class InitialAccountPresenter(mView: InitialAccountActivity):BasePresenter
