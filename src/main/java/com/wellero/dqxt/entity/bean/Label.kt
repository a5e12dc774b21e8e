package com.wellero.dqxt.entity.bean

/**
 *    Description : 标签类
 *    @param  lename   标签名
 */
data class Label(var lename: String, var leid: Int)
