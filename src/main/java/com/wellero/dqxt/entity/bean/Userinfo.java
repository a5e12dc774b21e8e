/*
 * Read-only record of the signed-in user: a numeric user id and text fields for name, sex, mobile,
 * cpname, untname, fname, IM account and pwd. No constructor or setter assigns them, so they keep
 * whatever values were filled in, or null and 0 when nothing was filled in.
 */
package com.wellero.dqxt.entity.bean;

/**
 * The "userInfo" object of the login answer.
 */
public class Userinfo {
    private int userid;
    private String usrname;
    private String usersex;
    private String mobile;
    private String cpname;
    private String untname;
    private String fname;
    private String im;
    private String pwd;

    public int getUserid() {
        return userid;
    }

    public String getUsrname() {
        return usrname;
    }

    public String getUsersex() {
        return usersex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCpname() {
        return cpname;
    }

    public String getUntname() {
        return untname;
    }

    public String getFname() {
        return fname;
    }

    public String getIm() {
        return im;
    }

    public String getPwd() {
        return pwd;
    }
}
