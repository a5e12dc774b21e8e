/*
 * Wraps a fixed reference to a mutable list of HeadBannerBean records.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class HeadBannerList(val list: ArrayList<HeadBannerBean>)
