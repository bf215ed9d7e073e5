package com.ci123.recons.ui.remind.view.water;

import java.util.ArrayList;
import java.util.List;

/**
 * The cups of the day's water chart, in drinking order.
 */
public class WaterDataSet {

    /**
     * Cups shown when nothing is stored yet.
     */
    private static final int DEFAULT_CUPS = 8;

    public List<WaterData> list;

    public WaterDataSet(List<WaterData> list) {
        // null becomes an empty list with size 0. A given list is kept as it is.
        this.list = list == null ? new ArrayList<WaterData>() : list;
    }

    /**
     * Eight cups, none drunk.
     */
    public static WaterDataSet emptyDataset() {
        // The default set used when nothing is stored yet: DEFAULT_CUPS new cups.
        List<WaterData> list = new ArrayList<>();
        for (int i = 0; i < DEFAULT_CUPS; i++) {
            list.add(new WaterData());
        }
        return new WaterDataSet(list);
    }

    public int size() {
        return list.size();
    }
}
