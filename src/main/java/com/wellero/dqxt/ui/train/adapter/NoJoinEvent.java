/*
 * Holds the tpid of a training whose not-join control was tapped, for posting on the EventBus.
 */
package com.wellero.dqxt.ui.train.adapter;

public class NoJoinEvent {

    public NoJoinEvent(int tpid) {
        this.tpid = tpid;
    }

    private int tpid;

    public int getTpid() {
        return tpid;
    }

    public void setTpid(int tpid) {
        this.tpid = tpid;
    }
}
