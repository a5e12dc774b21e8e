package com.wellero.dqxt.entity.bean

/**
 * 任务详情
 */
class TaskDetail(
		val detail: TaskDetailBean
)
