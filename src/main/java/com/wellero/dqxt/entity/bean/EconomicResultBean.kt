/*
 * Immutable value holder pairing a name with a GDP figure, text content and a count.
 */
package com.wellero.dqxt.entity.bean

data class EconomicResultBean(val name: String,
                              val gdp: Double,
                              val content: String,
                              val num: Int
)
