// Stand-in for SmartRefreshLayout's RefreshState (com.scwang.smartrefresh.layout.constant): whether a
// refresh is running.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Only these two here; the library's enum also has the pull, release and finish stages, among
     * others.
     */
    None, Refreshing
}
