/*
 * Pairs a playback URL with an integer type code.
 */
package com.wellero.dqxt.entity.bean

data class PlayAddr(
        val playurl:String,
        val type:Int
)
