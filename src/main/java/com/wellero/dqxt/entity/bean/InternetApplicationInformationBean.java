/*
 * Stores three judgement values as plain strings, each with a getter and setter that copy the
 * value unchanged. Every value stays null until its setter is called, and nothing is checked or
 * converted.
 */
package com.wellero.dqxt.entity.bean;

public class InternetApplicationInformationBean {

    private String INFORMATION_MEILIN_JUDGE;
    private String INFORMATION_MES_JUDGE;
    private String INFORMATION_ERP_JUDGE;


    public String getINFORMATION_MEILIN_JUDGE() {
        return INFORMATION_MEILIN_JUDGE;
    }

    public void setINFORMATION_MEILIN_JUDGE(String INFORMATION_MEILIN_JUDGE) {
        this.INFORMATION_MEILIN_JUDGE = INFORMATION_MEILIN_JUDGE;
    }

    public String getINFORMATION_MES_JUDGE() {
        return INFORMATION_MES_JUDGE;
    }

    public void setINFORMATION_MES_JUDGE(String INFORMATION_MES_JUDGE) {
        this.INFORMATION_MES_JUDGE = INFORMATION_MES_JUDGE;
    }

    public String getINFORMATION_ERP_JUDGE() {
        return INFORMATION_ERP_JUDGE;
    }

    public void setINFORMATION_ERP_JUDGE(String INFORMATION_ERP_JUDGE) {
        this.INFORMATION_ERP_JUDGE = INFORMATION_ERP_JUDGE;
    }
}
