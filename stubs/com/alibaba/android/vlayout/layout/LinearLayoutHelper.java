// Stand-in for vlayout (com.alibaba.android.vlayout.layout.LinearLayoutHelper): a section whose items are stacked
// one per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int itemCount) {
        super(itemCount);
    }
}
