/*
 * Read-only value holder for one labelname string, with equality based on it.
 */
package com.wellero.dqxt.entity.bean

data class LabelNameBean(val labelname : String)
