/*
 * Pairs a year with an isWrite Int, both required at construction and compared by value.
 */
package com.wellero.dqxt.entity.bean

data class ProductYearListBean(
        var year:Int,
        var isWrite:Int)
