/*
 * Pairs a ValueBean list with an optional number; init assigns both constructor arguments, so
 * num's null initializer is always overwritten.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class ReportItemBean(values: ArrayList<ValueBean>, num: Double? = null) {
    var num: Double? = null
    var values: ArrayList<ValueBean>

    init {
        this.values = values
        this.num = num
    }

}
