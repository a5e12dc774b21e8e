/*
 * Groups a report's SumBean with four ValueBean lists; only the factor list is nullable and
 * defaults to null when omitted.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class ReportDetailBean(
        var sumandrank: SumBean,
        var businesstypeandvalue: ArrayList<ValueBean>,
        var basictypeandvalue: ArrayList<ValueBean>,
        var managetypeandvalue: ArrayList<ValueBean>,
        var factortypeandvalue: ArrayList<ValueBean>? = null

)
