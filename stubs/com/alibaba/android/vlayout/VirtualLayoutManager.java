// Stand-in for vlayout's VirtualLayoutManager (com.alibaba.android.vlayout), written from this app's
// calls: lays the sections of a DelegateAdapter out one under another (all sections here are linear).
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A plain linear list here, while vlayout's manager lays out each section by its LayoutHelper.
 */
public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
