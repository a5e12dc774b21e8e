/*
 * Wraps an ArrayList of LiveBackBean entries in one read-only property.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class LivePlayBackList(val livePlayBackList: ArrayList<LiveBackBean>)
