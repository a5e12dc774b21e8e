/*
 * Groups an evaluation's sum, ranking, title, year and start/end times with its EvaluationBean
 * field list; status and timeout default to null when omitted.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class EvaluationDetail(var sum: Float,
                            var ranking: Int,
                            var type: Int,
                            var title: String,
                            var year: Int,
                            var starttime: String,
                            var endtime: String,
                            var fieldlist: ArrayList<EvaluationBean>,
                            var status:Int? = null,
                            var timeout:Int? = null)
