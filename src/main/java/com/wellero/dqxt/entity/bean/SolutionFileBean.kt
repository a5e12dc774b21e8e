/*
 * Holds one solution file's id, name, size as text, numeric type and url.
 */
package com.wellero.dqxt.entity.bean

data class SolutionFileBean(var rfid: Int, var name: String, var size: String, var type: Int, var url: String)
