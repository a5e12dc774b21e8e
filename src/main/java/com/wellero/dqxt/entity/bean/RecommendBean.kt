package com.wellero.dqxt.entity.bean

/**
 * Recommended plan entry; isjoin stays null until the join status is known.
 */
data class RecommendBean(val title: String,//标题
                         val business: String,//主管部门
                         val intro: String,//介绍
                         val fee: Double,//申报经费
                         val puid: Int,//发布人编号
                         val sourceurl: String,//原始图片地址
                         val compressurl: String,//压缩图
                         val usergroup: Int,//用户群
                         val reId: Int,//本条推荐记录的编号
                         var isjoin: Int? = null)//是否参加申报
