/*
 * Immutable detail record where only deptName and classifyName may be null; classifyName defaults
 * to null when omitted.
 */
package com.wellero.dqxt.entity.bean

data class DetailBean(
       val headimg: String,
       val deptName: String?,
       val postname: String,
       val status: Int,
       val title: String,
       val content: String,
       val releaseTime: String,
       val classifyName: String? = null,
       val usrname: String,
       val imAuccent: String,
       val userid: Int
)
