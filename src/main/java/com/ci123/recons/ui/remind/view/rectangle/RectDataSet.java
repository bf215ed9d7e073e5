/*
 * Bar chart data whose vertical range runs from zero up to yMax.
 */
package com.ci123.recons.ui.remind.view.rectangle;

import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.DataSet;

import java.util.List;

public class RectDataSet extends DataSet {

    public RectDataSet(Data... list) {
        super(list);
    }

    public RectDataSet(List dataList) {
        super(dataList);
    }

    @Override
    public float getYDifferenceValue() {
        // A yMax of 0 or below yields 1, so the yScale division in RectChart never divides by
        // zero.
        return yMax <= 0 ? 1 : yMax;
    }
}
