package com.wellero.dqxt.entity.bean

/**
 *专家咨询详情分析 获取分析结果
 */
data class ExpertScoreBean(
        val characterPicture: String,//性格图谱
        val deptName: String,//企业名称
        val postname: String,//职务
        val evaluationTime: String,//评价时间
        val score: Int,//分数
        val comment: String,//评论
        val expterHeadimg: String,//头像
        val expterName: String,//专家名称
        val isEvaluation: Int//0, 没评语 ,1评语
)
