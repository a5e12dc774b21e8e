package com.wellero.dqxt.entity.bean

/**
 * 项目选择相关实体类
 */
class FatherProjectBean(
        val piid: Int,
        val name: String,
        val list: List<ChildProjectBean>,
        val num: Int
)
