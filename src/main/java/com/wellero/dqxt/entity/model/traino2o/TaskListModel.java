/*
 * Holds one entry of a task list: its id, type, title, intro, times, address and teacher details,
 * and a status string. It implements Serializable without declaring serialVersionUID, so the
 * default ID is computed from the class shape. Adding, removing or renaming a field changes that
 * ID and stops earlier serialized forms from being read back.
 */
package com.wellero.dqxt.entity.model.traino2o;

import java.io.Serializable;

/**
 * Train O2O详情-任务列表模型
 */
public class TaskListModel implements Serializable{

    /**
     * A primitive, so it reads as 0 when never set; 0 cannot be told apart from a real id of 0.
     */
    private int TT_ID;//id
    private int TT_TYPE;//类型 0-目标，1-任务，2-考试
    private String TT_TITLE;
    private String TT_INTRO;
    /**
     * Kept separately from TT_STARTTIME_STR. Nothing in this class derives one from the other.
     */
    private String TT_STARTTIME;
    private String TT_STARTTIME_STR;
    private String TT_ENDTIME;
    private String TT_ADDRESS;
    private int TT_TEACHERID;
    private String TT_TEACHERNAME;
    private String TT_TEACHERIMG;
    /**
     * Kept as a String even though the codes are digits. Compare it with "0", "1" or "2" using
     * equals, not against ints.
     */
    private String TASK_STATUS;//任务状态 0-未开始，1-进行中，2-已完成

    public int getTT_ID() {
        return TT_ID;
    }

    public void setTT_ID(int tT_ID) {
        TT_ID = tT_ID;
    }

    public int getTT_TYPE() {
        return TT_TYPE;
    }

    public void setTT_TYPE(int tT_TYPE) {
        TT_TYPE = tT_TYPE;
    }

    public String getTT_TITLE() {
        return TT_TITLE;
    }

    public void setTT_TITLE(String tT_TITLE) {
        TT_TITLE = tT_TITLE;
    }

    public String getTT_INTRO() {
        return TT_INTRO;
    }

    public void setTT_INTRO(String tT_INTRO) {
        TT_INTRO = tT_INTRO;
    }

    public String getTT_STARTTIME() {
        return TT_STARTTIME;
    }

    public void setTT_STARTTIME(String tT_STARTTIME) {
        TT_STARTTIME = tT_STARTTIME;
    }

    public String getTT_STARTTIME_STR() {
        return TT_STARTTIME_STR;
    }

    public void setTT_STARTTIME_STR(String tT_STARTTIME_STR) {
        TT_STARTTIME_STR = tT_STARTTIME_STR;
    }

    public String getTT_ENDTIME() {
        return TT_ENDTIME;
    }

    public void setTT_ENDTIME(String tT_ENDTIME) {
        TT_ENDTIME = tT_ENDTIME;
    }

    public String getTT_ADDRESS() {
        return TT_ADDRESS;
    }

    public void setTT_ADDRESS(String tT_ADDRESS) {
        TT_ADDRESS = tT_ADDRESS;
    }

    public int getTT_TEACHERID() {
        return TT_TEACHERID;
    }

    public void setTT_TEACHERID(int tT_TEACHERID) {
        TT_TEACHERID = tT_TEACHERID;
    }

    public String getTT_TEACHERNAME() {
        return TT_TEACHERNAME;
    }

    public void setTT_TEACHERNAME(String tT_TEACHERNAME) {
        TT_TEACHERNAME = tT_TEACHERNAME;
    }

    public String getTT_TEACHERIMG() {
        return TT_TEACHERIMG;
    }

    public void setTT_TEACHERIMG(String tT_TEACHERIMG) {
        TT_TEACHERIMG = tT_TEACHERIMG;
    }

    public String getTASK_STATUS() {
        return TASK_STATUS;
    }

    public void setTASK_STATUS(String tASK_STATUS) {
        TASK_STATUS = tASK_STATUS;
    }
}
