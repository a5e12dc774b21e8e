/*
 * Plain class holding one LiveBannerBean as room; equality stays by reference.
 */
package com.wellero.dqxt.entity.bean

class LiveRoomBean(val room: LiveBannerBean)
