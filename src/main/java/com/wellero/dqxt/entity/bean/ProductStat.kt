/*
 * Groups three required Int values that can be changed after construction and are compared by
 * value.
 */
package com.wellero.dqxt.entity.bean

data class ProductStat(
        var id:Int,
        var second:Int,
        var third:Int)
