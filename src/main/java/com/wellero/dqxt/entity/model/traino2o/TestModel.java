/*
 * Holds a training item's header fields: id, title, course, exam flag, attention notes, memo and a
 * courseware count. It is Serializable with no declared serialVersionUID, so changing the field
 * set breaks reading earlier serialized copies.
 */
package com.wellero.dqxt.entity.model.traino2o;

import java.io.Serializable;

/**
 * Train O2O详情模型
 */
public class TestModel implements Serializable {

    private int TP_ID;                    //问题id
    private String TP_TITLE;              //标题
    private String TP_BELONGINGS;         //课程
    /**
     * A primitive int, so a missing value reads as 0, which is the same as "no exam".
     */
    private int TP_HAVEEXAM;              //是否已考试，0-无，1-是
    private String TP_ATTENTION;          //注意事项
    private String TP_MEMO;               //描述
    /**
     * A stored number. This class has no list for it to be checked against.
     */
    private int PREVIEW_CNT;              //课件数量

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
}
