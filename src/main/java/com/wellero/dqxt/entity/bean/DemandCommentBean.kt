/*
 * Holds one comment's author details, time text and content; every property is mutable.
 */
package com.wellero.dqxt.entity.bean

data class DemandCommentBean(
        var userid: Int,
        var name: String,
        var headimgurl: String,
        var deptName: String,
        var time: String,
        var content: String,
        var ddpid: Int
)
