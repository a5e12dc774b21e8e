/*
 * Immutable data class holding one question's id, title, content, release time and poster details.
 */
package com.wellero.dqxt.entity.bean

data class DemandQuesBean(
        val id: Int,
        val title: String,
        val content: String,
        val releaseTime: String,
        val postname: String,
        val deptName: String,
        val characterPicture: String
)
