/*
 * Pairs a leid and lename with their own mutable ArrayList of ServiceBean entries.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class ProviderRecommendBean(var leid: Int,
                                 var lename: String,
                                 var service: ArrayList<ServiceBean>)
