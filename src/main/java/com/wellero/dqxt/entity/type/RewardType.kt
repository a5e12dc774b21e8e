/*
 * Enum of five task kinds, each bundling a numeric code, an icon resource, a task label, a
 * background resource and a strategy image resource. The companion exposes all five in a read-only
 * list and maps a code back to its constant. This lets a stored or received code be turned into
 * the matching icons and label.
 */
package com.wellero.dqxt.entity.type

import com.wellero.dqxt.R
import java.util.Arrays
import java.util.Collections

enum class RewardType {

    SAVEINFO(1, R.mipmap.ic_task1, "去电脑登录，填写企业信息", R.mipmap.ic_kv1, R.mipmap.ic_strategy_inf),
    IMPORTDATA(2, R.mipmap.ic_task2, "建立组织架构", R.mipmap.ic_kv2, R.mipmap.ic_strategy_jiagou),
    HELPLOGIN(3, R.mipmap.ic_task3, "帮助员工完成企U下载和登录", R.mipmap.ic_kv4, R.mipmap.ic_strategy_friend),
    FINISHTEST(4, R.mipmap.ic_task4, "完成一次成熟度测评", R.mipmap.ic_kv3, R.mipmap.ic_strategy_ceping),
    BUYSOMETHING(5, R.mipmap.ic_task5, "在“U计划商城”中购买解决方案", R.mipmap.ic_kv5, R.mipmap.ic_strategy_uplan);

    /**
     * Codes run 1 to 5 in declaration order, and get relies on them being distinct.
     */
    internal var taskType: Int = 0
    internal var iconId: Int = 0
    internal var taskName: String
    internal var backgroundId:Int = 0
    internal var strategyId:Int = 0

    private constructor(taskType: Int, iconId: Int, taskName: String,backgroundId: Int,strategyId:Int) {
        this.taskType = taskType
        this.iconId = iconId
        this.taskName = taskName
        this.backgroundId = backgroundId
        this.strategyId = strategyId
    }

    companion object {
        /**
         * Keeps declaration order and cannot be modified.
         */
        val arrayList = Collections.unmodifiableList(Arrays.asList(SAVEINFO, IMPORTDATA, HELPLOGIN, FINISHTEST, BUYSOMETHING))

        /**
         * Compares the code against each constant in turn: get(4) returns FINISHTEST, while 0 or 6
         * returns null.
         */
        operator fun get(type: Int): RewardType? {
            return if (type == SAVEINFO.taskType) {
                SAVEINFO
            } else if (type == IMPORTDATA.taskType) {
                IMPORTDATA
            } else if (type == HELPLOGIN.taskType) {
                HELPLOGIN
            } else if (type == FINISHTEST.taskType) {
                FINISHTEST
            } else if (type == BUYSOMETHING.taskType) {
                BUYSOMETHING
            } else
                null
        }
    }
}
