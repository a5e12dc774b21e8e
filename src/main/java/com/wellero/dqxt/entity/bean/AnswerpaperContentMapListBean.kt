package com.wellero.dqxt.entity.bean

/**
 * 答题步骤
 */
data class AnswerpaperContentMapListBean(var qstid: Int,//试题id
                                         var id: Int,//答卷id
                                         var tpcid: Int, //组信息id
                                         var originalpoint: Float, //本题满分
                                         var content: String,//输入的对错判断（●、○）
                                         var answer: String,//正确答案
                                         var getpoint: Float? = null)//本题得分
