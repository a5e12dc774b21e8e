package com.wellero.dqxt.entity.bean

/**
 * 政策详情 bean
 */
data class PolicydetailBean(var policy: policyddBean, var files: ArrayList<FileBean>)
