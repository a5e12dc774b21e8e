package com.wellero.dqxt.entity.bean

/**
 * 政策导览列表model
 */
data class PolicyBean(
        var isread: Int,  //0 未读 1已读
        var dpid: Int,
        var title: String,
        var content: String,
        var time: String,
        var watchNum:Int //查阅人数
)
