// Stand-in for vlayout (com.alibaba.android.vlayout.layout.GridLayoutHelper): a section laid out as a grid of
// spanCount columns with a gap between cells; autoExpand stretches a short last row over the full width.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    private final int spanCount;
    private boolean autoExpand = true;
    private int gap;

    public GridLayoutHelper(int spanCount, int itemCount) {
        super(itemCount);
        this.spanCount = spanCount;
    }


    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }


    public void setGap(int gap) {
        this.gap = gap;
    }

}
