package com.wellero.dqxt.entity.bean

import java.util.ArrayList

/**
 * 阶段
 */
class Stage(
	val pusid: Int, //任务所属阶段ID
	val pusno: Int, //任务阶段排序号
	val title: String, //阶段名称
	val tasklist: ArrayList<Task>, //阶段任务列表
	val stageid: Int, //阶段ID
	val termday: Int, //阶段周期: 0-不限 天：量化数值
	val daystart: Int, //任务开启周期：0-阶段开始即时  天：量化数值
	val dayend: Int,
	val status: Int, //0:未开始 1:进行中 2.已结束
) {

}
