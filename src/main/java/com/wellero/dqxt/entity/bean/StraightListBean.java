/*
 * Holds one list row: an id, a name, two times kept as plain text and a status. Only the status
 * has a setter, so it is the one value that can change after the row is built.
 */
package com.wellero.dqxt.entity.bean;

public class StraightListBean {
    private int id;
    private String name;
    private String punishtime;
    private String endtime;
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPunishtime() {
        return punishtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
