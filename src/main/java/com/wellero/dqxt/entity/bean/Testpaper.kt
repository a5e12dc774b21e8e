/*
 * Describes a test paper: title, notes, Float full and pass marks, timelength and leavenumber.
 */
package com.wellero.dqxt.entity.bean

data class Testpaper(
		var id: Int,
		var title: String,
		var fullmarks: Float,
		var passmarks: Float,
		var timelength: Int,
		var notes: String,
		var leavenumber: Int
)
