package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A chat user known by IM account, for names and avatars of conversations.
 */
@Entity
public class User {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String imaccount;
    private int userid;
    private String name;
    private String headimg;
    private int role;
    private int sex;

    @Generated(hash = 0)
    public User(Long id, String imaccount, int userid, String name, String headimg, int role, int sex) {
        this.id = id;
        this.imaccount = imaccount;
        this.userid = userid;
        this.name = name;
        this.headimg = headimg;
        this.role = role;
        this.sex = sex;
    }

    @Generated(hash = 0)
    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImaccount() {
        return this.imaccount;
    }

    public void setImaccount(String imaccount) {
        this.imaccount = imaccount;
    }

    public int getUserid() {
        return this.userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return this.headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getRole() {
        return this.role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
