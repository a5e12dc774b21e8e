package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

/**
 * 政策导览列表
 * 与model PolicyBean 一起用
 */
class PolicyList(var policylist: PageBean<PolicyBean>)
