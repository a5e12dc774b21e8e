/*
 * Immutable record of one case: its pucid, title, content, sourceurl, compressurl and lename.
 */
package com.wellero.dqxt.entity.bean

data class CaseBean(val pucid: String,
                    val title: String,
                    val content: String,
                    val sourceurl: String,
                    val compressurl: String,
                    val lename: String)
