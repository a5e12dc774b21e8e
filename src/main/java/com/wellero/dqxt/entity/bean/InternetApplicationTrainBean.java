/*
 * Stores nine values as strings behind matching getters and setters, with no conversion or
 * validation. Count, time and average values are kept as text, so any arithmetic on them must
 * parse them first and handle null or non-numeric input.
 */
package com.wellero.dqxt.entity.bean;

public class InternetApplicationTrainBean {

    /**
     * The fields are private and only reachable through the accessors, and each is null until set.
     */
    private String TRAIN_EXAM_AVGPERSONNUM;
    private String TRAIN_COURSE_TIME;
    private String TRAIN_EXAM_NUM;
    private String TRAIN_COURSE_NUM;
    private String TRAIN_UPLAN_PERSONNUM;
    private String TRAIN_LIVE_NUM;
    private String TRAIN_EXAM_TIMES;
    private String TRAIN_UPLAN_PUBLISHNUM;
    private String TRAIN_UPLAN_PURCHASENUM;

    /**
     * The accessors appear in a different order from the field declarations, which has no effect
     * on behaviour.
     */
    public String getTRAIN_EXAM_TIMES() {
        return TRAIN_EXAM_TIMES;
    }

    public void setTRAIN_EXAM_TIMES(String TRAIN_EXAM_TIMES) {
        this.TRAIN_EXAM_TIMES = TRAIN_EXAM_TIMES;
    }

    public String getTRAIN_UPLAN_PUBLISHNUM() {
        return TRAIN_UPLAN_PUBLISHNUM;
    }

    public void setTRAIN_UPLAN_PUBLISHNUM(String TRAIN_UPLAN_PUBLISHNUM) {
        this.TRAIN_UPLAN_PUBLISHNUM = TRAIN_UPLAN_PUBLISHNUM;
    }

    public String getTRAIN_UPLAN_PURCHASENUM() {
        return TRAIN_UPLAN_PURCHASENUM;
    }

    public void setTRAIN_UPLAN_PURCHASENUM(String TRAIN_UPLAN_PURCHASENUM) {
        this.TRAIN_UPLAN_PURCHASENUM = TRAIN_UPLAN_PURCHASENUM;
    }

    public String getTRAIN_EXAM_NUM() {
        return TRAIN_EXAM_NUM;
    }

    public void setTRAIN_EXAM_NUM(String TRAIN_EXAM_NUM) {
        this.TRAIN_EXAM_NUM = TRAIN_EXAM_NUM;
    }

    public String getTRAIN_LIVE_NUM() {
        return TRAIN_LIVE_NUM;
    }

    public void setTRAIN_LIVE_NUM(String TRAIN_LIVE_NUM) {
        this.TRAIN_LIVE_NUM = TRAIN_LIVE_NUM;
    }

    public String getTRAIN_EXAM_AVGPERSONNUM() {
        return TRAIN_EXAM_AVGPERSONNUM;
    }

    public void setTRAIN_EXAM_AVGPERSONNUM(String TRAIN_EXAM_AVGPERSONNUM) {
        this.TRAIN_EXAM_AVGPERSONNUM = TRAIN_EXAM_AVGPERSONNUM;
    }

    public String getTRAIN_UPLAN_PERSONNUM() {
        return TRAIN_UPLAN_PERSONNUM;
    }

    public void setTRAIN_UPLAN_PERSONNUM(String TRAIN_UPLAN_PERSONNUM) {
        this.TRAIN_UPLAN_PERSONNUM = TRAIN_UPLAN_PERSONNUM;
    }

    public String getTRAIN_COURSE_NUM() {
        return TRAIN_COURSE_NUM;
    }

    public void setTRAIN_COURSE_NUM(String TRAIN_COURSE_NUM) {
        this.TRAIN_COURSE_NUM = TRAIN_COURSE_NUM;
    }

    public String getTRAIN_COURSE_TIME() {
        return TRAIN_COURSE_TIME;
    }

    public void setTRAIN_COURSE_TIME(String TRAIN_COURSE_TIME) {
        this.TRAIN_COURSE_TIME = TRAIN_COURSE_TIME;
    }
}
