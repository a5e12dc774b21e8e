/*
 * Holds one project's piid, name, status, rfid and url as immutable, comparable values.
 */
package com.wellero.dqxt.entity.bean

data class ProjectBean(
        val piid: Int, val name: String, val status: Int, val rfid: Int, val url: String
)
