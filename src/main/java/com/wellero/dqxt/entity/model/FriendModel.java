/*
 * Read-only friend entry with three strings: user name, avatar path and useruntname. It has no
 * setters, so the fields stay null unless filled in from outside the class.
 */
package com.wellero.dqxt.entity.model;

public class FriendModel {
    private String username;
    private String headimgpath;
    private String useruntname;

    public String getUsername() {
        return username;
    }

    public String getHeadimgpath() {
        return headimgpath;
    }

    public String getUseruntname() {
        return useruntname;
    }
}
