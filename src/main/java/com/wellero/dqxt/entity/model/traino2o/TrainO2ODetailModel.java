/*
 * Combines the same header fields as TestModel with a summary flag and two child lists, one of
 * NPreviewModel and one of TaskListModel. Each getter returns the stored field directly, so
 * callers share the list instances. Nothing ties PREVIEW_CNT to the size of PREVIEWS.
 */
package com.wellero.dqxt.entity.model.traino2o;

import java.io.Serializable;
import java.util.List;

/**
 * Train O2O详情模型
 */
public class TrainO2ODetailModel implements Serializable {

    private int TP_ID;                    //问题id
    private String TP_TITLE;              //标题
    private String TP_BELONGINGS;         //课程
    private int TP_HAVEEXAM;              //是否已考试，0-无，1-是
    private String TP_ATTENTION;          //注意事项
    private String TP_MEMO;               //描述
    /**
     * A primitive boolean, so a missing value is false. The accessor follows the boolean naming
     * rule, isHAS_SUMMARY.
     */
    private boolean HAS_SUMMARY;
    /**
     * Independent of PREVIEWS.size(), so the two may disagree.
     */
    private int PREVIEW_CNT;              //课件数量

    /**
     * Null when absent, like TASK_LIST. Check both lists before iterating.
     */
    private List<NPreviewModel> PREVIEWS;  //预览列表
    private List<TaskListModel> TASK_LIST; //任务列表

    public boolean isHAS_SUMMARY() {
        return HAS_SUMMARY;
    }

    public void setHAS_SUMMARY(boolean hAS_SUMMARY) {
        HAS_SUMMARY = hAS_SUMMARY;
    }

    public int getTP_ID() {
        return TP_ID;
    }

    public void setTP_ID(int tP_ID) {
        TP_ID = tP_ID;
    }

    public String getTP_TITLE() {
        return TP_TITLE;
    }

    public void setTP_TITLE(String tP_TITLE) {
        TP_TITLE = tP_TITLE;
    }

    public String getTP_BELONGINGS() {
        return TP_BELONGINGS;
    }

    public void setTP_BELONGINGS(String tP_BELONGINGS) {
        TP_BELONGINGS = tP_BELONGINGS;
    }

    public int getTP_HAVEEXAM() {
        return TP_HAVEEXAM;
    }

    public void setTP_HAVEEXAM(int tP_HAVEEXAM) {
        TP_HAVEEXAM = tP_HAVEEXAM;
    }

    public String getTP_ATTENTION() {
        return TP_ATTENTION;
    }

    public void setTP_ATTENTION(String tP_ATTENTION) {
        TP_ATTENTION = tP_ATTENTION;
    }

    public String getTP_MEMO() {
        return TP_MEMO;
    }

    public void setTP_MEMO(String tP_MEMO) {
        TP_MEMO = tP_MEMO;
    }

    public int getPREVIEW_CNT() {
        return PREVIEW_CNT;
    }

    public void setPREVIEW_CNT(int pREVIEW_CNT) {
        PREVIEW_CNT = pREVIEW_CNT;
    }

    public List<NPreviewModel> getPREVIEWS() {
        return PREVIEWS;
    }

    public void setPREVIEWS(List<NPreviewModel> pREVIEWS) {
        PREVIEWS = pREVIEWS;
    }

    /**
     * Returns the same list the setter stored, not a copy.
     */
    public List<TaskListModel> getTASK_LIST() {
        return TASK_LIST;
    }

    public void setTASK_LIST(List<TaskListModel> tASK_LIST) {
        TASK_LIST = tASK_LIST;
    }
}
