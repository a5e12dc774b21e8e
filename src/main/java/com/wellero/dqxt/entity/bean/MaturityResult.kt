/*
 * Holds one result record: an id, the creation time as text, a float score and the creator. It
 * starts unselected.
 */
package com.wellero.dqxt.entity.bean

data class MaturityResult(var dmpid: Int,
                          var creatTime: String,
                          var score:Float,
                          var creator:String,
                          var isSelect:Boolean = false)
