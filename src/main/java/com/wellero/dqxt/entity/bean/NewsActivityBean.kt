package com.wellero.dqxt.entity.bean

import java.util.ArrayList

/**
 * Pairs a list of NewsBean items with a list of OffLineBean items in one object.
 */
class NewsActivityBean(val newsList:ArrayList<NewsBean>, val activityList:ArrayList<OffLineBean>)
