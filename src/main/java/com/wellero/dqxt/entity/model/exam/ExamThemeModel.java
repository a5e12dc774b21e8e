/*
 * Carries one exam paper response: a success flag and message, paper and review ids, timing and
 * progress counters, and several raw Gson JsonArray payloads of questions, options and the user's
 * answers. The arrays are stored and returned as the same object references, so a caller that
 * mutates a returned JsonArray changes the model's content. Each element still has to be parsed
 * into a typed model by the caller. The class is neither Serializable nor Parcelable, so it cannot
 * be passed along those paths the way the list model can.
 */
package com.wellero.dqxt.entity.model.exam;

import com.google.gson.JsonArray;

/**
 * 试卷信息 题目列表
 */
public class ExamThemeModel {
    
    /**
     * The option and question arrays here form one pair, while exmQuestionList and
     * examQuestionItemContentList form another. Nothing in this class links or syncs the two
     * pairs.
     */
    private JsonArray itemlist;//选项
    private JsonArray questionlist;//试题
    
    /**
     * Defaults to false until set, so an unfilled model reads as a failed response.
     */
    private boolean success;//是否成功
    private String msg;//消息返回
    private int apid;//批阅Id
    
    private int answerPaperId;
    private JsonArray userAnswer;//答案
    private int am_leavenumber;//最后N道题
    private int leaveNumber;//剩余试卷最后N道题
    /**
     * Primitive counters default to 0 when never set, and callers cannot tell that apart from a
     * real zero.
     */
    private int leftseconds;//剩余时间
    private int am_timelength;//考试时长
    private int outcout;//显示进度
    
    private JsonArray exmQuestionList;
    private JsonArray examQuestionItemContentList;
    
    /**
     * The pass mark is a double, matching TST_PASSMARKS in the list model.
     */
    private double  am_passmarks;
    
    public int getOutcout() {
        return outcout;
    }
    
    public void setOutcout(int outcout) {
        this.outcout = outcout;
    }
    
    public int getAm_leavenumber() {
        return am_leavenumber;
    }
    
    public void setAm_leavenumber(int am_leavenumber) {
        this.am_leavenumber = am_leavenumber;
    }
    
    public int getLeaveNumber() {
        return leaveNumber;
    }
    
    public void setLeaveNumber(int leaveNumber) {
        this.leaveNumber = leaveNumber;
    }
    
    public int getLeftseconds() {
        return leftseconds;
    }
    
    public void setLeftseconds(int leftseconds) {
        this.leftseconds = leftseconds;
    }
    
    public int getApid() {
        return apid;
    }
    
    public void setApid(int apid) {
        this.apid = apid;
    }
    
    public JsonArray getExmQuestionList() {
        return exmQuestionList;
    }
    
    public void setExmQuestionList(JsonArray exmQuestionList) {
        this.exmQuestionList = exmQuestionList;
    }
    
    public JsonArray getExamQuestionItemContentList() {
        return examQuestionItemContentList;
    }
    
    public void setExamQuestionItemContentList(JsonArray examQuestionItemContentList) {
        this.examQuestionItemContentList = examQuestionItemContentList;
    }
    
    public double getAm_passmarks() {
        return am_passmarks;
    }
    
    public void setAm_passmarks(double am_passmarks) {
        this.am_passmarks = am_passmarks;
    }
    
    public JsonArray getItemlist() {
        return itemlist;
    }
    
    public void setItemlist(JsonArray itemlist) {
        this.itemlist = itemlist;
    }
    
    public JsonArray getQuestionlist() {
        return questionlist;
    }
    
    public void setQuestionlist(JsonArray questionlist) {
        this.questionlist = questionlist;
    }
    
    public boolean isSuccess() {
        return success;
    }
    
    public void setSuccess(boolean success) {
        this.success = success;
    }
    
    public String getMsg() {
        return msg;
    }
    
    public void setMsg(String msg) {
        this.msg = msg;
    }
    
    public int getAnswerPaperId() {
        return answerPaperId;
    }
    
    public void setAnswerPaperId(int answerPaperId) {
        this.answerPaperId = answerPaperId;
    }
    
    /**
     * The accessor spelling (Useranswer) differs in case from the field userAnswer, so search for
     * both spellings when renaming or mapping this value.
     */
    public JsonArray getUseranswer() {
        return userAnswer;
    }
    
    public void setUseranswer(JsonArray userAnswer) {
        this.userAnswer = userAnswer;
    }
    
    public int getAm_timelength() {
        return am_timelength;
    }
    
    public void setAm_timelength(int am_timelength) {
        this.am_timelength = am_timelength;
    }
}
