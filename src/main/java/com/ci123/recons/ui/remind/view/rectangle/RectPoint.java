/*
 * One bar: its pixel rectangle plus abnormal and empty-day flags.
 */
package com.ci123.recons.ui.remind.view.rectangle;

import android.graphics.Rect;

public class RectPoint {

    public Rect rect;
    public boolean isAbnormal;
    public boolean isEmptyData; //没有填写饮食数据
}
