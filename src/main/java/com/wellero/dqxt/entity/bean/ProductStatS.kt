/*
 * Groups two required Int values, id and third, with value-based equality and copy from the data
 * class.
 */
package com.wellero.dqxt.entity.bean

data class ProductStatS(
        var id:Int,
        var third:Int
        )
