/*
 * Pairs a required year with sum, rank and ftid, each defaulting to null.
 */
package com.wellero.dqxt.entity.bean

data class ItAndIndustryBean(var year : Int, var sum : Double? = null, var rank : Int? = null, var ftid : Int? = null)
