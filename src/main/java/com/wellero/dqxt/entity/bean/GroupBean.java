/*
 * Holds one group's name, ids, type, member number, creation time and owner. Every accessor is
 * plain except getExtraRid, which falls back to extraGid. type and extraOwner are boxed Integers,
 * so those two can be absent.
 */
package com.wellero.dqxt.entity.bean;

import android.text.TextUtils;

public class GroupBean {
    private String name;
    private int id;
    /**
     * Boxed so it can be null; assigning an unset getType() result to an int throws
     * NullPointerException, and the same holds for extraOwner.
     */
    private Integer type;
    private int groupNumber;
    private String extraRid;
    private String extraGid;
    private String createtime;
    private Integer extraOwner;

    public Integer getExtraOwner() {
        return extraOwner;
    }

    public void setExtraOwner(Integer extraOwner) {
        this.extraOwner = extraOwner;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so an unset extraRid makes this
     * return extraGid. setExtraRid still stores the raw value, and if both are unset the result is
     * extraGid's own unset value.
     */
    public String getExtraRid() {
        return TextUtils.isEmpty(extraRid)?extraGid:extraRid;
    }

    public void setExtraRid(String extraRid) {
        this.extraRid = extraRid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getExtraGid() {
        return extraGid;
    }

    public void setExtraGid(String extraGid) {
        this.extraGid = extraGid;
    }
}
