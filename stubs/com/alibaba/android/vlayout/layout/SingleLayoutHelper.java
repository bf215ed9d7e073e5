// Stand-in for vlayout (com.alibaba.android.vlayout.layout.SingleLayoutHelper): a section of exactly one item.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {

    public SingleLayoutHelper() {
        super(1);
    }
}
