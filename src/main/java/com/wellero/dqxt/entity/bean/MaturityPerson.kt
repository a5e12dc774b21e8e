/*
 * Holds one tester entry; userid may be null, and the entry starts unselected.
 */
package com.wellero.dqxt.entity.bean

data class MaturityPerson(var userid: Int? = null, var creator: String, var isSelect: Boolean = false)
