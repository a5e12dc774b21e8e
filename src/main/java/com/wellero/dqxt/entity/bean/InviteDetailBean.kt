/*
 * Mutable invite record: unclaimed and receive Doubles, two Int fields, an EmployeeBean list.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class InviteDetailBean(var unclaimed: Double,var receive: Double,var usernum: Int,var loginNum: Int,var inviteUserInfo: ArrayList<EmployeeBean>)
