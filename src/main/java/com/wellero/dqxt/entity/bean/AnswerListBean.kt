package com.wellero.dqxt.entity.bean

/**
 * 答案信息
 */
data class AnswerListBean(var id: Int?=null,//答案id
                          var qstid: Int?=null,//问题id
                          var pos: Int?=null,//内部id
                          var content: String?=null,//答案名称
                          var code:String?=null)//最终答案
