/*
 * Holds the fields of one person's detail: identity, image, IM account, role, department and
 * contact data, plus a collected flag. isOwner compares this person's id with a given user id.
 */
package com.wellero.dqxt.entity.bean;

/**
 * Detail of a colleague or contact as the contact detail screen shows it.
 */
public class EmployeeDetailBean {
    private int id;
    private String name;
    private String headimg;
    private String imaccount;
    private int role;
    private int usertype;
    private String dept;
    private String deptname;
    private String email;
    private String phone;
    /**
     * Has no setter, so it keeps whatever value the bean was filled with, and false otherwise.
     */
    private boolean collected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getImaccount() {
        return imaccount;
    }

    public void setImaccount(String imaccount) {
        this.imaccount = imaccount;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getUsertype() {
        return usertype;
    }

    public String getDept() {
        return dept;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isCollected() {
        return collected;
    }

    /**
     * True when the id matches the given user id; for example, id 15 with userid 15 gives true and
     * with userid 16 gives false.
     */
    public boolean isOwner(int userid) {
        return id == userid;
    }
}
