/*
 * Plain mutable record of a chat contact: a numeric id, a display name, an IM account, a role code
 * and an avatar URL. Every field has a matching getter and setter, and no setter checks its value.
 */
package com.wellero.dqxt.entity.bean;

/**
 * A chat user as the conversation list shows it.
 */
public class UserBean {
    private int id;
    private String name;
    private String imaccount;
    /**
     * role is an int code whose meanings are not defined in this class.
     */
    private int role;
    private String headImageUrl;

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

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }
}
