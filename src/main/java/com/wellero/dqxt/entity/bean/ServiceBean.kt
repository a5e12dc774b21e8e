/*
 * Holds one service entry's spid, head image, address and name, compared by value.
 */
package com.wellero.dqxt.entity.bean

data class ServiceBean(
        var spid: Int,
        var headimg: String,
        var address: String,
        var name: String
)
