/*
 * Holds one stage entry of a plan: its description, position, task list and a boolean flag, each
 * stored and returned unchanged by a getter and setter pair.
 */
package com.wellero.dqxt.entity.model;

import java.util.List;

public class PlanDetailStageModel {
    private String PST_DESC; // 阶段名称
    private int PST_POS; // 阶段序号
    private List<PlanDetailStageTaskModel> task; // 任务情况
    private boolean status;//是否展开

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPST_DESC() {
        return PST_DESC;
    }

    public void setPST_DESC(String pST_DESC) {
        PST_DESC = pST_DESC;
    }

    public int getPST_POS() {
        return PST_POS;
    }

    public void setPST_POS(int pST_POS) {
        PST_POS = pST_POS;
    }

    public List<PlanDetailStageTaskModel> getTask() {
        return task;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getTask.
     */
    public void setTask(List<PlanDetailStageTaskModel> task) {
        this.task = task;
    }
}
