package com.wellero.dqxt.entity.bean

/**
 * 答卷信息
 */
data class AnswerPaperBean(var id: Int,//答卷id
                          var validtimelength: Int,//有效时长
                          var testvalidendtime: String, //有效时间
                          var outcount: Int,//超时次数
                          var starttime: String, //开始作答时间
                          var tpid: Int,//试卷id
                          var tptitle: String, //试卷标题
                          var status: Int,//状态  0：未开始   1：已开始  2：已完成  3：已交卷
                          var fullmarks: Float,//满分
                          var truemarks: Float,//试题总分
                          var passmarks: Float, //及格分
                          var passed: Int)//0：未及格   1：及格
