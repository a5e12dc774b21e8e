/*
 * Holds a solution's title, creation time as text and spsid, compared by value.
 */
package com.wellero.dqxt.entity.bean

data class Solution(
        var title: String,
        var creattime: String,
        var spsid: Int

)
