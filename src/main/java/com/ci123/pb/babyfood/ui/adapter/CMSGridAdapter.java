/*
 * Lays out a section as a grid with 18dp side margins and 10dp gaps, taking the span count from
 * each subclass.
 */
package com.ci123.pb.babyfood.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public abstract class CMSGridAdapter extends CMSAdapter {

    protected int itemWidth;

    public CMSGridAdapter() {
        // Cell width is (screen - 36dp - gaps) / spans; with 5 spans, 1080 px and 3 px per dp,
        // (1080 - 108 - 4*30) / 5 = 170. getSpanCount runs during construction, so it must not
        // read subclass fields.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(18 * 2) - ConvertUtils.dp2px(10) * (getSpanCount() - 1)) / getSpanCount();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(getSpanCount(), getItemCount());
        layoutHelper.setAutoExpand(false);
        layoutHelper.setMarginLeft(ConvertUtils.dp2px(18f));
        layoutHelper.setMarginRight(ConvertUtils.dp2px(18f));
        layoutHelper.setGap(ConvertUtils.dp2px(10f));
        return layoutHelper;
    }

    protected abstract int getSpanCount();
}
