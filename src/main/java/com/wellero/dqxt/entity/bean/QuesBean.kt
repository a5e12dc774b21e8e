/*
 * Holds one question entry as an immutable record, except for four mutable flags.
 */
package com.wellero.dqxt.entity.bean

/**
 * The var flags default to false or zero and are part of equals, hashCode and copy, so changing
 * them changes equality.
 */
data class QuesBean(val dmid: Int, val title: String, val headimg: String, val deptName: String, val postname: String,
                    val status: Int, val content: String, val releaseTime: String, val classifyName: String,
                    val labels: List<LabelNameBean>, val banner: String, val characterPicture: String, var isTop: Boolean = false, var isSecond: Boolean = false, val isHot: Int, var isEvaluation: Int = 0, var isSecondTop: Boolean = false)
