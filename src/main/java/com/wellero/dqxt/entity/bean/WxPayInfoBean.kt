/*
 * Holds six required, immutable String values as a data class, none of which may be null.
 */
package com.wellero.dqxt.entity.bean

data class WxPayInfoBean(
        val appid: String,
        val partnerid: String,
        val prepayid: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String
)
