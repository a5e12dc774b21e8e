/*
 * Holds one exam's marks, time settings, question counts and exam records as a single mutable
 * value.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

/**
 * Only latestapid may be omitted, since it defaults to null; starttime and endtime are kept as
 * plain strings.
 */
data class ExamInfoBean(var fullmarks: Float,
                        var passmarks: Float,
                        var timelength: Int,
                        var times: Int,
                        var tstname: String,
                        var onetime: Int,
                        var starttime: String,
                        var endtime: String,
                        var questionCount: ArrayList<QuestionCountBean>,
                        var latestapid: Int? = null,
                        var cancontinue: Int,
                        var answerpaperlist: ArrayList<ExamRecordBean>)
