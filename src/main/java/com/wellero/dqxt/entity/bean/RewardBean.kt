/*
 * Data class for one reward task whose ten properties are all mutable vars, compared together by
 * equals and hashCode.
 */
package com.wellero.dqxt.entity.bean

/**
 * Bonus amounts are Double while the required count num is Int, so points may be fractional but
 * counts cannot.
 */
data class RewardBean(
        /**
         * 任务ID
         */
        var taskId: Int,
        /**
         * 任务名称
         */
        var taskName: String,
        /**
         * 任务状态
         */
        var taskStatus: Int,
        /**
         * 任务类型
         */
        var type: Int,
        /**
         * 任务图标ID
         */
        var iconId: Int,
        var stageStatus: Int,
        /**
         * 任务可以获得的积分
         */
        var bonus: Double,
        /**
         * 已有积分
         */
        var receiveBonus: Double,
        /**
         * 领取状态
         */
        var receiveStatus: Int,
        /**
         * 任务要求的数量
         */
        var num: Int


)
