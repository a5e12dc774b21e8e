/*
 * Bundles a detail with its labels, expert scores and evaluations into one data record.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class QuesDetailBean(val detail: DetailBean, val labels: List<LabelNameBean>, val pagelist: ArrayList<ExpertScoreBean>, val evaluationlist: ArrayList<DemandCommentBean>)
