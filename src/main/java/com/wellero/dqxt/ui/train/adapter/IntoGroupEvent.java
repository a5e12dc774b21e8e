package com.wellero.dqxt.ui.train.adapter;

/**
 * Posted when the user enters a training's group chat; groupid is the chat group's IM id.
 */
public class IntoGroupEvent {

    /**
     * All three values are fixed at construction, and there are no setters, so a posted event
     * cannot change.
     */
    public IntoGroupEvent(String title, int tpid, String groupid) {
        this.title = title;
        this.tpid = tpid;
        this.groupid = groupid;
    }

    private String title;
    private int tpid;
    private String groupid;

    public String getTitle() {
        return title;
    }

    public int getTpid() {
        return tpid;
    }

    public String getGroupid() {
        return groupid;
    }
}
