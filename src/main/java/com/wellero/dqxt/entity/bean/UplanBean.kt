/*
 * Holds one plan record as an immutable value, with Kotlin-generated equals, hashCode, toString
 * and copy covering every listed field.
 */
package com.wellero.dqxt.entity.bean

/**
 * Every field except isjoin must be supplied; isjoin defaults to null, so it may be left out.
 */
data class UplanBean(
        val title: String,
        val business: String,
        val intro: String,
        val fee: Double,
        val puid: Int,
        val sourceurl: String,
        val compressurl: String,
        val type: Int,
        val srcid: Int,
        val credit: String,
        val endday: Int,
        val status: Int,
        val taskNum: Int,
        val starttime: String,
        val endtime: String,
        val finishTask: Int,
        val sort: Int,
        val aoid: Int,
        val invioceStatus: Int,
        val usergroup: Int,
        val fromtype: Int,
        val gaid: Int,
        val reId: Int,
        val isjoin: Int? = null
)
