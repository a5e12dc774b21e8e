package com.wellero.dqxt.entity.bean

/**
 * proof is a non-null mutable ArrayList, and equality includes the whole list contents.
 */
data class SolutionDetailBean(
        var spsid: Int,     //支持服务id
        var title: String,  //标题
        var creattime: String, //创建时间
        var content: String,//内容
        var proof: ArrayList<FileBean>//证明文件集合
)
