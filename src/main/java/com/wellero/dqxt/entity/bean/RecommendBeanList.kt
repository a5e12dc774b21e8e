/*
 * Wraps a non-null list of RecommendBean values in one object.
 */
package com.wellero.dqxt.entity.bean

class RecommendBeanList(val list: ArrayList<RecommendBean>)
