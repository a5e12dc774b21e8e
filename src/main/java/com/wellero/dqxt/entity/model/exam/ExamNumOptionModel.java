package com.wellero.dqxt.entity.model.exam;

/**
 * One cell of the question number grid: its label and whether it is answered.
 */
public class ExamNumOptionModel {
    private String index;
    private boolean isselect;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Named isIsselect because the boolean field is itself called isselect.
     */
    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
