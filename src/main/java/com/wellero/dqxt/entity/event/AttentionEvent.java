package com.wellero.dqxt.entity.event;

/**
 * Posted when the user follows (true) or unfollows an expert.
 */
public class AttentionEvent {
    /**
     * Fixed at construction with no setter, so one event carries one state.
     */
    private boolean attention;

    public AttentionEvent(boolean attention) {
        this.attention = attention;
    }

    public boolean isAttention() {
        return attention;
    }
}
