/*
 * Mutable module record; every field is nullable and defaults to null, so it can be built with no
 * arguments and filled in part.
 */
package com.wellero.dqxt.entity.bean

data class HomeModuleBean(

        var pmid: Int? = null,
        var status: Int? = null,
        var type: Int? = null,
        var domainhack: String? = null,
        var disabled: Int? = null,
        var picUrl: String? = null,
        var name: String? = null,
        var sort: Int? = null,
        var parentid: Int? = null,
        var layer: Int? = null,
        var existSelect: Int? = null,
        var url: String? = null
)
