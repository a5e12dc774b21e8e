package com.alnora.common.base.irecyclerview;

/**
 * Called when the list is pulled down far enough, or setRefreshing(true) is called.
 */
public interface OnRefreshListener {
    void onRefresh();
}
