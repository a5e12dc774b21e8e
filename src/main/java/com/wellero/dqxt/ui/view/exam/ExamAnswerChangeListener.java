/*
 * Callback interface that reports a changed answer list for a question.
 */
package com.wellero.dqxt.ui.view.exam;

import java.util.List;

public interface ExamAnswerChangeListener {

    void answerchange(int position, int type, List<String> answers);
}
