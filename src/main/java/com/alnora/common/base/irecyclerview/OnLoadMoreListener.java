package com.alnora.common.base.irecyclerview;

/**
 * Called when scrolling stops with the last item in view.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
