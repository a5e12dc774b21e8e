package com.wellero.dqxt.entity.bean

import java.util.ArrayList

/**
 * 任务详情
 */
class TaskDetailBean (
		val finishCredit: Int, //结业学分
		val finishClasshour: Int, //结业学时
		val credit: Int, //总学分
		val puid: Int, //项目ID
		val stagelist: ArrayList<Stage>, //阶段列表
		val gaid: Int, //班级ID
		val usergroup: Int, //用户分组ID
		val stageNo: Int? = null, //阶段序号
		val classhour: Int, //总学时
)
