/*
 * Stores six values as strings, each behind a getter and setter that pass the value through
 * unchanged. Values whose names suggest counts or increases are still held as text, so any numeric
 * use needs parsing by the caller. A value left unset is null.
 */
package com.wellero.dqxt.entity.bean;

public class InternetApplicationIntelligenceBean {

    /**
     * Every field is a String, so an empty or non-numeric value is stored as given and never
     * rejected here.
     */
    private String INTELLIGENCE_BUSINESSMANAGE_NUM;
    private String INTELLIGENCE_BUSINESSMANAGE_JUDGE;
    private String INTELLIGENCE_RD_TIMES;
    private String INTELLIGENCE_ECONOMIC_NUM;
    private String INTELLIGENCE_BUSINESSMANAGE_GOAL;
    /**
     * None of the fields depends on another, so the setters can be called in any order.
     */
    private String INTELLIGENCE_RD_INCREASE;

    public String getINTELLIGENCE_BUSINESSMANAGE_NUM() {
        return INTELLIGENCE_BUSINESSMANAGE_NUM;
    }

    public void setINTELLIGENCE_BUSINESSMANAGE_NUM(String INTELLIGENCE_BUSINESSMANAGE_NUM) {
        this.INTELLIGENCE_BUSINESSMANAGE_NUM = INTELLIGENCE_BUSINESSMANAGE_NUM;
    }

    public String getINTELLIGENCE_BUSINESSMANAGE_JUDGE() {
        return INTELLIGENCE_BUSINESSMANAGE_JUDGE;
    }

    public void setINTELLIGENCE_BUSINESSMANAGE_JUDGE(String INTELLIGENCE_BUSINESSMANAGE_JUDGE) {
        this.INTELLIGENCE_BUSINESSMANAGE_JUDGE = INTELLIGENCE_BUSINESSMANAGE_JUDGE;
    }

    public String getINTELLIGENCE_RD_TIMES() {
        return INTELLIGENCE_RD_TIMES;
    }

    public void setINTELLIGENCE_RD_TIMES(String INTELLIGENCE_RD_TIMES) {
        this.INTELLIGENCE_RD_TIMES = INTELLIGENCE_RD_TIMES;
    }

    public String getINTELLIGENCE_ECONOMIC_NUM() {
        return INTELLIGENCE_ECONOMIC_NUM;
    }

    public void setINTELLIGENCE_ECONOMIC_NUM(String INTELLIGENCE_ECONOMIC_NUM) {
        this.INTELLIGENCE_ECONOMIC_NUM = INTELLIGENCE_ECONOMIC_NUM;
    }

    public String getINTELLIGENCE_BUSINESSMANAGE_GOAL() {
        return INTELLIGENCE_BUSINESSMANAGE_GOAL;
    }

    public void setINTELLIGENCE_BUSINESSMANAGE_GOAL(String INTELLIGENCE_BUSINESSMANAGE_GOAL) {
        this.INTELLIGENCE_BUSINESSMANAGE_GOAL = INTELLIGENCE_BUSINESSMANAGE_GOAL;
    }

    public String getINTELLIGENCE_RD_INCREASE() {
        return INTELLIGENCE_RD_INCREASE;
    }

    public void setINTELLIGENCE_RD_INCREASE(String INTELLIGENCE_RD_INCREASE) {
        this.INTELLIGENCE_RD_INCREASE = INTELLIGENCE_RD_INCREASE;
    }
}
