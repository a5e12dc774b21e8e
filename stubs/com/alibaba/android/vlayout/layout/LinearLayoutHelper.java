// Stand-in for vlayout's LinearLayoutHelper (com.alibaba.android.vlayout.layout): a section laid out
// as a vertical list, one item under another.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
    public LinearLayoutHelper() {
    }
}
