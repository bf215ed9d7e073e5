/*
 * A contract for a chart data set, exposing its points, its size and its y range values.
 */
package com.ci123.recons.ui.remind.view;

import java.util.List;

public interface IDataSet {

    List<Data> getDataList();
    Data getData(int index);
     void dealData();
    int size();
    float getYMax();
    float getYMin();
    float getYDifferenceValue();
}
