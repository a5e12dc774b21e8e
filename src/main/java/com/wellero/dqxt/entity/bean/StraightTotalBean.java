/*
 * Holds the draft count, the filled count, a total and the most recent fill time. allNum is set on
 * its own, and nothing here makes it equal draftNum plus alreadyNum.
 */
package com.wellero.dqxt.entity.bean;

import java.util.Date;

public class StraightTotalBean {
    private int draftNum;//草稿总数
    private int alreadyNum;//已填总数
    private int allNum;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getDraftNum() {
        return draftNum;
    }

    public void setDraftNum(int draftNum) {
        this.draftNum = draftNum;
    }

    public int getAlreadyNum() {
        return alreadyNum;
    }

    public void setAlreadyNum(int alreadyNum) {
        this.alreadyNum = alreadyNum;
    }

    public Date getRecentlyTime() {
        return recentlyTime;
    }

    public void setRecentlyTime(Date recentlyTime) {
        this.recentlyTime = recentlyTime;
    }

    /**
     * The time is declared after its accessors and stays null until set, unlike the int counts,
     * which default to 0.
     */
    private Date recentlyTime;//最近一次填写时间
}
