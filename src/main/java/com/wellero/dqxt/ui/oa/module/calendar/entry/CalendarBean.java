/*
 * Holds one calendar cell's display data: a weekday label, day text, lunar-day text and a
 * selection flag. CalendarAdapter reads all four to render a row.
 */
package com.wellero.dqxt.ui.oa.module.calendar.entry;

public class CalendarBean {
    private String weak, day, lunarDay;
    /**
     * Selection flag; after construction only setCheck changes it.
     */
    private boolean isCheck;

    public CalendarBean(String weak, String day, String lunarDay, boolean isCheck) {
        this.weak = weak;
        this.day = day;
        this.lunarDay = lunarDay;
        this.isCheck = isCheck;
    }

    public String getWeak() {
        return weak;
    }

    public String getDay() {
        return day;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setWeak(String weak) {
        this.weak = weak;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setLunarDay(String lunarDay) {
        this.lunarDay = lunarDay;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
