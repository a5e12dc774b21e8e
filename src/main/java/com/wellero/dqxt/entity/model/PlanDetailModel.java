/*
 * Holds one plan record with upper-case field names, a getter and setter for each, and a list of
 * PlanDetailStageModel stages; nothing here computes or checks values, so every getter returns
 * what was last set or the default.
 */
package com.wellero.dqxt.entity.model;

import java.util.List;

public class PlanDetailModel {
    private int PS_ID; // 报名ID
    private int USR_ID; // 用户ID
    private String USR_NAME; // 用户名称
    private int PA_ID; // 企划ID
    private String PA_NAME; // 项目名称
    private String PA_INTRO; // 项目简介
    private String PA_TEACHERNAME; // 老师名称
    private String PA_STARTTIME; // 学习开始日期
    private String PA_ENDTIME; // 学习结束日期
    private String RS_MEMO; // 项目总体学习结果描述
    private int CREDIT; // 学分
    /**
     * PS_STATUS and PA_RATETYPE are plain ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int PS_STATUS;
    private int PA_RATETYPE;
    /**
     * Each stage element carries its own task list, so the record nests plan, then stage, then
     * task.
     */
    private List<PlanDetailStageModel> stage; // 项目阶段情况

    /**
     * Returns the stored list reference, not a copy; it is null until setStage is called.
     */
    public List<PlanDetailStageModel> getStage() {
        return stage;
    }

    public void setStage(List<PlanDetailStageModel> stage) {
        this.stage = stage;
    }

    public int getPS_STATUS() {
        return PS_STATUS;
    }

    /**
     * The parameter differs from the field only in letter case, and Java names are case-sensitive,
     * so the unqualified assignment targets the field; the other setters below rely on the same
     * rule.
     */
    public void setPS_STATUS(int pS_STATUS) {
        PS_STATUS = pS_STATUS;
    }

    public int getPS_ID() {
        return PS_ID;
    }

    public void setPS_ID(int pS_ID) {
        PS_ID = pS_ID;
    }

    public int getPA_RATETYPE() {
        return PA_RATETYPE;
    }

    public void setPA_RATETYPE(int pA_RATETYPE) {
        PA_RATETYPE = pA_RATETYPE;
    }

    public String getUSR_NAME() {
        return USR_NAME;
    }

    public void setUSR_NAME(String uSR_NAME) {
        USR_NAME = uSR_NAME;
    }

    public int getUSR_ID() {
        return USR_ID;
    }

    public void setUSR_ID(int uSR_ID) {
        USR_ID = uSR_ID;
    }

    public String getPA_NAME() {
        return PA_NAME;
    }

    public void setPA_NAME(String pA_NAME) {
        PA_NAME = pA_NAME;
    }

    public int getPA_ID() {
        return PA_ID;
    }

    public void setPA_ID(int pA_ID) {
        PA_ID = pA_ID;
    }

    public String getPA_INTRO() {
        return PA_INTRO;
    }

    public void setPA_INTRO(String pA_INTRO) {
        PA_INTRO = pA_INTRO;
    }

    public String getPA_TEACHERNAME() {
        return PA_TEACHERNAME;
    }

    public void setPA_TEACHERNAME(String pA_TEACHERNAME) {
        PA_TEACHERNAME = pA_TEACHERNAME;
    }

    public String getPA_STARTTIME() {
        return PA_STARTTIME;
    }

    public void setPA_STARTTIME(String pA_STARTTIME) {
        PA_STARTTIME = pA_STARTTIME;
    }

    public String getPA_ENDTIME() {
        return PA_ENDTIME;
    }

    public void setPA_ENDTIME(String pA_ENDTIME) {
        PA_ENDTIME = pA_ENDTIME;
    }

    public String getRS_MEMO() {
        return RS_MEMO;
    }

    public void setRS_MEMO(String rS_MEMO) {
        RS_MEMO = rS_MEMO;
    }

    public int getCREDIT() {
        return CREDIT;
    }

    public void setCREDIT(int cREDIT) {
        CREDIT = cREDIT;
    }

}
