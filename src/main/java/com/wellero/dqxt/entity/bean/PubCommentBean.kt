/*
 * Holds one comment's fields as immutable values; createtime stays a plain String.
 */
package com.wellero.dqxt.entity.bean

data class PubCommentBean(val userid: Int, val dlcid: Int, val name: String, val headimgurl: String, val content: String, val createtime: String)
