/*
 * Keeps two int totals for online course selection, both 0 until set.
 */
package com.wellero.dqxt.entity.bean;

/**
 * 线上选课累计学时和学分
 */

public class LearnAndTime {
    private int classhour;//累计学时
    private int credit;//累计学分

    public LearnAndTime(){}

    public int getClasshour() {
        return classhour;
    }

    public void setClasshour(int classhour) {
        this.classhour = classhour;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
