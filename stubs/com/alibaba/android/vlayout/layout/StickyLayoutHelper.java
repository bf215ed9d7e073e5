// Stand-in for vlayout (com.alibaba.android.vlayout.layout.StickyLayoutHelper): a one-item section that stays pinned
// at the top while the rest of the page scrolls.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class StickyLayoutHelper extends LayoutHelper {

    public StickyLayoutHelper() {
        super(1);
    }
}
