/*
 * Holds one module entry with selection state: it starts unselected, with score 0 and selectIndex
 * -1.
 */
package com.wellero.dqxt.entity.bean

data class MaturityModuleBean(var dmsid: Int, var name: String, var totalscore: Int, var isExist: Int, var isSelect: Boolean = false, var score: Float = 0f, var selectIndex : Int = -1)
