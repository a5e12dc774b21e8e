/*
 * Immutable record of a project's name, application time and parent name.
 */
package com.wellero.dqxt.entity.bean

data class OlderProjectBean(
        val name:String,
        val applicationTime:String,
        val parentname:String
)
