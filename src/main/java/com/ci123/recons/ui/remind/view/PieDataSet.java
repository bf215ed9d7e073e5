package com.ci123.recons.ui.remind.view;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of one pie chart, in drawing order.
 */
public class PieDataSet {

    private final List<PieData> dataList;

    public PieDataSet(List<PieData> dataList) {
        // null becomes an empty list, giving size 0 and sum 0. A given list is kept as it is, so
        // later changes to it show here.
        this.dataList = dataList == null ? new ArrayList<PieData>() : dataList;
    }

    public static PieDataSet generatePieDataSet(List<PieData> list) {
        return new PieDataSet(list);
    }

    public int size() {
        return dataList.size();
    }

    public PieData getData(int index) {
        return dataList.get(index);
    }

    /**
     * Sum of all slice values, the whole of the pie.
     */
    public float getYValueSum() {
        // E.g. slices of 6 and 18 hours sum to 24, the first being a quarter of the pie.
        float sum = 0f;
        for (PieData data : dataList) {
            sum += data.getY();
        }
        return sum;
    }
}
