/*
 * Plain class that groups ItAndIndustryBean entries under one mutable deptParentid.
 */
package com.wellero.dqxt.entity.bean

class ItAndIndustryList(var deptParentid: Int, var yearList: List<ItAndIndustryBean>)
