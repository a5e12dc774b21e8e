/*
 * Immutable value holding a single news item's title, content, region, time and URL fields.
 */
package com.wellero.dqxt.entity.bean

data class NewsDetailBean(
        val naid:String,
        val title:String,
        val starttime:String,
        val rgnname:String,
        val rgnid:Int,
        val content:String,
        val url:String,
        val compressUrl:String,
        val introl:String
)
