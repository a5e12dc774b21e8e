package com.wellero.dqxt.entity.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 推广计划,头部信息
 *  header 日期
 *  sum 总钱数
 *  fee 零费数
 *  num 任务数
 */
class PlanHeaderBean: SectionEntity<Plan> {
    var sum = 0.0
    var fee = 0.0
    var num = 0

    /**
     * Builds a section header row; sum, fee and num are only set here, and plan rows keep them at
     * zero.
     */
    constructor(isHeader: Boolean, header: String?, sum:Double, fee:Double, num:Int) : super(isHeader, header) {
        this.sum = sum
        this.fee = fee
        this.num = num
    }
    /**
     * Wraps one Plan as a non-header item row.
     */
    constructor(t: Plan?) : super(t)


}
