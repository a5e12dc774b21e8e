package com.wellero.dqxt.entity.bean

/**
 * All fields are non-null, and the three lists are mutable ArrayLists. As a data class, equality
 * compares every field, including whole list contents.
 */
data class RewardDetailBean(
        var receive: Double,    //已领取大舵手币
        var totalBonus: Double, //已发放大舵手币
        var maxBonus: Double,   //最大激励
        var type: Int,    //激励类型
        var loginNum: Int,      //登录数
        var notLoginNum: Int,   //未登录数
        var bonus: Double,      //激励大舵手币
        var uplanNum: Int,      //关联方案数
        var notLoginuserInfo: ArrayList<EmployeeBean>,//未登录
        var loginuserInfo: ArrayList<EmployeeBean>,//已登录
        var uplanList: ArrayList<Plan>    //关联方案
)
