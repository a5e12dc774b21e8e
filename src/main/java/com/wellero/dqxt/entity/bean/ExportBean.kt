/*
 * Immutable record of one export entry, holding integer ids and three string fields.
 */
package com.wellero.dqxt.entity.bean

data class ExportBean(
        val enterprise: Int,
        val person: Int,
        val name: String,
        val reid: Int,
        val userid: Int,
        val source: String,
        val compress: String
)
