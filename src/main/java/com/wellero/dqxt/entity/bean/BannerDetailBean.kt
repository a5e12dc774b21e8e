/*
 * Immutable record of one banner's title, content and link, plus rsid and updateMethod.
 */
package com.wellero.dqxt.entity.bean

data class BannerDetailBean(val title: String,
                            val rsid: Int,
                            val updateMethod: Int,
                            val content: String,
                            val link: String)
