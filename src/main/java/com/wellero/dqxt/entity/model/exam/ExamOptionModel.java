package com.wellero.dqxt.entity.model.exam;

/**
 * One cell of the answer sheet grid: its number and whether it is answered (type 1).
 */
public class ExamOptionModel {
    private String index;
    /**
     * 1 marks an answered cell; setType lets the sheet change it after creation.
     */
    private int type;

    public ExamOptionModel(String index, int type) {
        this.index = index;
        this.type = type;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
