package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A chat group known by its IM id (extraRid).
 */
@Entity
public class Group {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String imaccount;
    private int groupid;
    private String name;
    private int type;
    private int number;
    private Integer owner;

    @Generated(hash = 0)
    public Group(Long id, String imaccount, int groupid, String name, int type, int number, Integer owner) {
        this.id = id;
        this.imaccount = imaccount;
        this.groupid = groupid;
        this.name = name;
        this.type = type;
        this.number = number;
        this.owner = owner;
    }

    @Generated(hash = 0)
    public Group() {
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

    public int getGroupid() {
        return this.groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public Integer getOwner() {
        return this.owner;
    }

    public void setOwner(Integer owner) {
        this.owner = owner;
    }
}
