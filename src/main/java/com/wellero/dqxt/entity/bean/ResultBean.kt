/*
 * Data class with read-only label id, content and ExportBean list; equals compares all three.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class ResultBean(val lableid: Int, val content: String, val expert: ArrayList<ExportBean>)
