/*
 * Holds one news entry: its id, title, intro, update time, image URLs, view and share counts,
 * hourdiff and source.
 */
package com.wellero.dqxt.entity.bean

data class NewsBean(
        val naid: Int,
        val title: String,
        val introl: String,
        val updatetime: String,
        val imgurl: String,
        val imgCompressUrl: String,
        val watchnum: Int,
        val sharenum:Int,
        val hourdiff:Int,
        val source:String
)
