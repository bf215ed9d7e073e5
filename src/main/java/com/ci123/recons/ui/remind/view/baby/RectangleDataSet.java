/*
 * Reports the data set's yMax as its Y difference value, the span measured up from zero; both
 * constructors pass the data straight to the base class.
 */
package com.ci123.recons.ui.remind.view.baby;

import com.ci123.recons.ui.remind.view.Data;

import java.util.List;

public class RectangleDataSet extends AbstractDataSet {
    public RectangleDataSet(Data... data) {
        super(data);
    }

    public RectangleDataSet(List<Data> data) {
        super(data);
    }

    @Override
    public float getYDifferenceValue() {
        return yMax;
    }
}
