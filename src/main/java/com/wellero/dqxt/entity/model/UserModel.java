/*
 * Holds the signed-in user's ids, name, role and unit names. Only userid and username have
 * setters; every other field can be read but not changed through this class's methods.
 */
package com.wellero.dqxt.entity.model;

/**
 * The signed-in user as the login answer's "user" object holds it.
 */
public class UserModel {
    private int userid;
    private String username;
    private int role;
    private int cpid;
    private String cpname;
    private String unitname;
    /**
     * This is a boxed Integer, so it can be null. The int fields, by contrast, read 0 when never
     * assigned.
     */
    private Integer collegeid;
    private String collegeallname;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getRole() {
        return role;
    }

    public int getCpid() {
        return cpid;
    }

    public String getCpname() {
        return cpname;
    }

    public String getUnitname() {
        return unitname;
    }

    public Integer getCollegeid() {
        return collegeid;
    }

    public String getCollegeallname() {
        return collegeallname;
    }
}
