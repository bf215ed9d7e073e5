/*
 * Holds pie chart state for feeding: the source BabyRecord list, the pie slices, left and right
 * flags, and three date strings.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.ui.remind.view.PieData;
import com.ci123.recons.vo.remind.baby.BabyRecord;

import java.util.ArrayList;
import java.util.List;

public class BabyFeedPieChartBean {
    public List<BabyRecord> list; // 数据源
    public List<PieData> pieDataList;
    public boolean hasLeft;
    public boolean hasRight;
    public String day;
    public String headerDate;
    public String recordDate;

    /**
     * Both lists start empty rather than null, so callers can add to them right after
     * construction.
     */
    public BabyFeedPieChartBean() {
        list = new ArrayList<>();
        pieDataList = new ArrayList<>();
    }
}
