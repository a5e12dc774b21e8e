package com.wellero.dqxt.entity.event;

/**
 * Posted when a login ends: success, or the server's message why not.
 */
public class LoginEvent {
    private boolean success;
    private String msg;

    public LoginEvent() {
        this.success = true;
    }

    /**
     * This constructor always marks failure, even when msg is null.
     */
    public LoginEvent(String msg) {
        this.success = false;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Null after a success, since only the failure constructor sets it.
     */
    public String getMsg() {
        return msg;
    }
}
