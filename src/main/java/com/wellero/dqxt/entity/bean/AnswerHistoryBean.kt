/*
 * Groups an answer paper, its content and item map lists, and the test paper detail into one plain
 * data holder.
 */
package com.wellero.dqxt.entity.bean

data class AnswerHistoryBean(var answerpaper: AnswerPaperBean,
                             var answerpaperContentMapList: ArrayList<AnswerpaperContentMapListBean>,
                             var answerpaperItemMapList: ArrayList<AnswerpaperItemMapListBean>,
                             var testpaperDetail: TestPaperDetail)
