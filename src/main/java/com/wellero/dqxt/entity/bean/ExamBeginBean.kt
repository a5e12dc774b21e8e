/*
 * Bundles a Testpaper, question and item lists, and an AnswerPaperBean into one value.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class ExamBeginBean(var testpaper: Testpaper,
                         var question_list: ArrayList<QuestionListBean>,
                         var item_list: ArrayList<AnswerListBean>,
                         var answerpaper: AnswerPaperBean)
