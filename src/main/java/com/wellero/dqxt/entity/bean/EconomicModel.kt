/*
 * Groups a creation time and cpname with their EconomicResultBean list.
 */
package com.wellero.dqxt.entity.bean

class EconomicModel(
        val createtime: String,
        val cpname: String,
        val list: List<EconomicResultBean>
)
