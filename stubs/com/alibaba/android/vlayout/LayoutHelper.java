// Stand-in for vlayout (com.alibaba.android.vlayout.LayoutHelper): describes how one section of a page is laid out
// (single item, linear list, grid, sticky); holds the section's item count, background colour and margins.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    private int itemCount;
    private int bgColor;
    private int marginLeft;
    private int marginRight;

    protected LayoutHelper(int itemCount) {
        this.itemCount = itemCount;
    }


    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }


    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }


}
