package com.wellero.dqxt.entity.bean;

/**
 * One account of the signed-in person, as getAccountList returns it: the college (branch) it
 * belongs to and the account and password that log in to it.
 */
public class AccountBean {
    /**
     * Boxed, so it stays null when the answer omits it.
     */
    private Integer collegeid;
    private String collegeallname;
    private String account;
    private String password;

    public Integer getCollegeid() {
        return collegeid;
    }

    public String getCollegeallname() {
        return collegeallname;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
