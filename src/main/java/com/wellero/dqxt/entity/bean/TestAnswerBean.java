package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * The answers given to a supplementary question.
 */
public class TestAnswerBean {
    /**
     * One string per answer; null until set, as there is no initializer.
     */
    private List<String> listAnswer;

    public List<String> getListAnswer() {
        return listAnswer;
    }

    public void setListAnswer(List<String> listAnswer) {
        this.listAnswer = listAnswer;
    }
}
