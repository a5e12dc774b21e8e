/*
 * Record for one year whose sum, rank and status stay null unless set.
 */
package com.wellero.dqxt.entity.bean

data class CloudYearBean(var year: Int,
                         var sum: Double? = null,
                         var rank: Int? = null,
                         var status: Int? = null)
