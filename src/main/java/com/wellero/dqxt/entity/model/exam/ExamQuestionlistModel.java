/*
 * Plain serializable holder for one exam question with its answer text, blank count, score and a
 * second answer field, read and written through getters and setters that store values unchecked.
 */
package com.wellero.dqxt.entity.model.exam;

import java.io.Serializable;

public class ExamQuestionlistModel  implements Serializable{

    /**
     * TPC_ID : 6
     * QST_ID : 5
     * QST_CONTENT : 空题目
     * QST_TYPE : 3
     * QST_ANSWER : 答案1&答案2
     * QST_FILLNUM : 2
     * TPC_POINT : 4
     */

    private int TPC_ID;
    private int QST_ID;
    private String QST_CONTENT;
    private int QST_TYPE;
    private String QST_ANSWER;
    private int QST_FILLNUM;
    /**
     * APC_ANSWER is absent from the sample above and stays null until set. It is kept separately
     * from QST_ANSWER, and nothing in this class compares the two.
     */
    private String APC_ANSWER;
    /**
     * The score is an int, so fractional points cannot be represented here, unlike the double
     * marks in the exam list model.
     */
    private int TPC_POINT;
    
    public int getTPC_ID() {
        return TPC_ID;
    }
    public void setTPC_ID(int tPC_ID) {
        TPC_ID = tPC_ID;
    }
    public String getQST_CONTENT() {
        return QST_CONTENT;
    }
    public void setQST_CONTENT(String qST_CONTENT) {
        QST_CONTENT = qST_CONTENT;
    }
    public int getTPC_POINT() {
        return TPC_POINT;
    }
    public void setTPC_POINT(int tPC_POINT) {
        TPC_POINT = tPC_POINT;
    }
    public int getQST_ID() {
        return QST_ID;
    }
    public void setQST_ID(int qST_ID) {
        QST_ID = qST_ID;
    }
    public int getQST_TYPE() {
        return QST_TYPE;
    }
    public void setQST_TYPE(int qST_TYPE) {
        QST_TYPE = qST_TYPE;
    }
    public String getQST_ANSWER() {
        return QST_ANSWER;
    }
    public void setQST_ANSWER(String qST_ANSWER) {
        QST_ANSWER = qST_ANSWER;
    }
    public int getQST_FILLNUM() {
        return QST_FILLNUM;
    }
    public void setQST_FILLNUM(int qST_FILLNUM) {
        QST_FILLNUM = qST_FILLNUM;
    }
    public String getAPC_ANSWER() {
        return APC_ANSWER;
    }
    public void setAPC_ANSWER(String aPC_ANSWER) {
        APC_ANSWER = aPC_ANSWER;
    }
}
