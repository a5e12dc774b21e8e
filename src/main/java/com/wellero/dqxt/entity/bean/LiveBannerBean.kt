/*
 * Read-only data record of lrid, status, title, image URL, startTime and rtmppull strings.
 */
package com.wellero.dqxt.entity.bean

data class LiveBannerBean(val lrid: Int, val title: String, val imgUrl: String,
                          val compressImgUrl: String, val startTime: String, val status: Int,
                          val rtmppull : String)
