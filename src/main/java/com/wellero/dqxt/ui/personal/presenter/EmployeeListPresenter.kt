/*
 * Implements the employee list presenter contract around an injected view, adding no methods.
 */
package com.wellero.dqxt.ui.personal.presenter

import com.wellero.dqxt.ui.personal.contract.EmployeeListContract

import javax.inject.Inject

class EmployeeListPresenter @Inject constructor(private val mView: EmployeeListContract.View) : EmployeeListContract.Presenter {
}
