package com.alnora.common.base.irecyclerview;

/**
 * What a refresh header view is told while it is pulled, refreshing and put back.
 */
public interface RefreshTrigger {

    /** The header is pulled to the given height; past triggerHeight a release refreshes. */
    void onMove(int height, int triggerHeight);

    void onRefresh();

    void onReset();
}
