package com.wellero.dqxt.helper.recyclerview;

import android.view.View;

/**
 * Callback for a tap on one RecyclerView item.
 */
public interface OnRecyclerViewItemClickListener {

    /**
     * 当RecyclerView某个Item被点击时回调
     *
     * @param view     被点击的Item对应的View
     * @param position 被点击的item对应的索引
     */
    void onItemClick(View view, int position);
}
