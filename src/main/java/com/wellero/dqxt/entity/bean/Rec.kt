/*
 * Holds two optional lists, experts and plans, both defaulting to null.
 */
package com.wellero.dqxt.entity.bean

class Rec(//专家咨询
        var expertRec: ArrayList<ExpertBean>? = null,//推荐专家
        var androidUplan: ArrayList<RecommendBean>? = null//推荐管理方案
)
