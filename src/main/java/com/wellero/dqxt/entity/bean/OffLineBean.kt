/*
 * Immutable record for one offline item, with image links, region, title, start time and ids.
 */
package com.wellero.dqxt.entity.bean

data class OffLineBean(
								val imgurl:String,
								val rgnid:Int,
								val naid:Int,
								val title:String,
								val imgCompressUrl:String,
								val starttime:String,
								val rgnname:String,
								val rsbiid:Int,
								val rfid:Int
)
