/*
 * Pairs an optional rank with an optional sum, both null by default.
 */
package com.wellero.dqxt.entity.bean

data class SumBean(
		var rank: Int? = null,
		var sum: Double? = null
)
