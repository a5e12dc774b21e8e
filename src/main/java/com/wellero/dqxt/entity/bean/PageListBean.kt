/*
 * One page of ResultBean items with page number, size, totals.
 */
package com.wellero.dqxt.entity.bean

data class PageListBean(
        val pageNum:Int,
        val pageSize:Int,
        val total:Long,
        val pages:Int,
        val result:ArrayList<ResultBean>
)
