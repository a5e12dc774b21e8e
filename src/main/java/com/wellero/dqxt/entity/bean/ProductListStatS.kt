/*
 * Holds three required, mutable Int fields; being a data class, two instances are equal when all
 * three fields match.
 */
package com.wellero.dqxt.entity.bean

data class ProductListStatS(
        var name:Int,
        var type:Int,
        var year:Int)
