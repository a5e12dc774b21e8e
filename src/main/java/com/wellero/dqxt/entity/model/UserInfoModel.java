/*
 * Mutable profile record of seven strings: deptname, untname, mobile, usrname, fname, sex and
 * email. Sex is kept as text here, not as a numeric code. Each getter and setter stores or returns
 * the value as given, with no trimming, format check or null check, so a changed email or mobile
 * is held exactly as it was passed in.
 */
package com.wellero.dqxt.entity.model;

/**
 * Profile of the signed-in user shown in the personal centre and settings.
 */
public class UserInfoModel {
    private String deptname;
    private String untname;
    private String mobile;
    private String usrname;
    private String fname;
    private String sex;
    private String email;

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getUntname() {
        return untname;
    }

    public void setUntname(String untname) {
        this.untname = untname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsrname() {
        return usrname;
    }

    public void setUsrname(String usrname) {
        this.usrname = usrname;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
