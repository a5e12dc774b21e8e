package com.wellero.dqxt.entity.bean

/**
 * 问卷调查答案对象
 */
data class PersonAnswerBean(
        var qstid: Int? = null,
        var type: Int? = null,
        var answer: Any? = null
)
