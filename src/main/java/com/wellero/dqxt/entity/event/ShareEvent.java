package com.wellero.dqxt.entity.event;

/**
 * Posted when a share ends; result 0 is success.
 */
public class ShareEvent {
    private int result;

    public ShareEvent(int result) {
        this.result = result;
    }

    /**
     * Zero means success; any other value means the share did not succeed.
     */
    public int getResult() {
        return result;
    }
}
