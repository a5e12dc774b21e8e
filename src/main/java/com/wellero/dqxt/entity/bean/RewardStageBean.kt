/*
 * Holds one reward stage: its number, name, status code and task list.
 */
package com.wellero.dqxt.entity.bean

class RewardStageBean(
        var num: Int,
        var stageName: String,  //阶段名称
        var stageStatus: Int,   //阶段状态
        var taskList: List<RewardBean>//任务
)
