/*
 * Data record of read-only integer fields, title and URL strings, and an ArrayList of PlayAddr
 * entries, all used in equality.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class LiveBackBean(val duration: Int, val lrid: Int, val ddid: Int, val playType: Int, val vvid: Int,
                        val type: Int, val title: String, val liveurl: String, val playUrl: String,
                        val playAddr: ArrayList<PlayAddr>)
