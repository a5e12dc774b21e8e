package com.wellero.dqxt.entity.event;

/**
 * Posted by a registration step when its input becomes valid (true) or invalid.
 */
public class EnableEvent {
    /**
     * Set once by the constructor; receivers can only read it.
     */
    private boolean enable;

    public EnableEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
