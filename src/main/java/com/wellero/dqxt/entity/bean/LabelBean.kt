/*
 * Read-only pair of a labelname string and an integer num, compared by value.
 */
package com.wellero.dqxt.entity.bean

data class LabelBean(val labelname : String, val num : Int)
