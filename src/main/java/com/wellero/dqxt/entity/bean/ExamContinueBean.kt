/*
 * Bundles a test paper, its questions, answer items, answer paper and two map lists into one
 * value.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

/**
 * All six properties are mutable vars with no defaults, so each must be supplied.
 */
data class ExamContinueBean(var testpaper: Testpaper,
                            var question_list: ArrayList<QuestionListBean>,
                            var item_list: ArrayList<AnswerListBean>,
                            var answerpaper: AnswerPaperBean,
                            var answerpaperContentMapList: ArrayList<AnswerpaperContentMapListBean>,
                            var answerpaperItemMapList: ArrayList<AnswerpaperItemMapListBean>)
