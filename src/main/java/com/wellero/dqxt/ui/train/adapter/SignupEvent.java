/*
 * Data holder that AdapterTrainsO2O fills and posts on the EventBus when the enter control of a
 * type-2 row is tapped while registration is open. It carries the item's tpid, arranage, appoint
 * and mode, and the row's position as listItemId. The constructor sets all five fields, and each
 * one has a getter and a setter.
 */
package com.wellero.dqxt.ui.train.adapter;

public class SignupEvent {

    private int tpid;
    private int arranage;
    private int listItemId;
    private int appoint;
    private int mode;

    public SignupEvent(int tpid, int arranage,  int listItemId, int appoint, int mode) {
        this.tpid = tpid;
        this.arranage = arranage;
        this.listItemId = listItemId;
        this.appoint = appoint;
        this.mode = mode;
    }

    public int getTpid() {
        return tpid;
    }

    public void setTpid(int tpid) {
        this.tpid = tpid;
    }

    public int getArranage() {
        return arranage;
    }

    public void setArranage(int arranage) {
        this.arranage = arranage;
    }

    public int getListItemId() {
        return listItemId;
    }

    public void setListItemId(int listItemId) {
        this.listItemId = listItemId;
    }

    public int getAppoint() {
        return appoint;
    }

    public void setAppoint(int appoint) {
        this.appoint = appoint;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
