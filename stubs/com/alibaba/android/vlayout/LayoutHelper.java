// Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout), written from this app's calls:
// describes how one section of a DelegateAdapter is laid out and how many items it has.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    private int mItemCount;

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public int getItemCount() {
        return mItemCount;
    }
}
