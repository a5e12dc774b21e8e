/*
 * Immutable banner record: id, full and compressed image URLs, items text, srcid.
 */
package com.wellero.dqxt.entity.bean

data class HeadBannerBean(val id: Int, val imgUrl: String, val compressImgUrl: String,val items: String,val srcid: Int)
