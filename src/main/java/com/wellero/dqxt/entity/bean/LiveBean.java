/*
 * Read-only holder of one live course's id, name, image URLs, start time, int stage, status and
 * type, plus nullable learn time and grade.
 */
package com.wellero.dqxt.entity.bean;

/**
 * A live course; stage 1 is running.
 */
public class LiveBean {
    private int id;
    private String name;
    private String imgurl;
    private String compressurl;
    private String starttime;
    private int stage;
    private int status;
    private int type;
    /**
     * Boxed Float, so a missing learn time stays null; callers must check for null before they
     * unbox.
     */
    private Float learnTime;
    /**
     * Boxed like learnTime, so a missing grade stays null.
     */
    private Float grade;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getCompressurl() {
        return compressurl;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Float getLearnTime() {
        return learnTime;
    }

    public Float getGrade() {
        return grade;
    }
}
