/*
 * One height and weight entry with string measurements, week and month ints, and current-period
 * flags.
 */
package com.ci123.recons.datacenter.data.bean;

import java.util.ArrayList;
import java.util.List;

public class BabyHeightWeightBean {
    public int id;
    public int week;
    public int month;
    public String weight;
    public String weightState;
    public String height;
    public String heightState;
    public String date;
    public boolean currentMonth;
    public boolean currentWeek;
    public String viewDate;


    /**
     * Builds size new beans without using this instance's fields. Bean i gets weight i+10, height
     * i+50 and month 3i+12, so size 2 yields (10, 50, 12) and (11, 51, 15). A size of 0 or less
     * gives an empty list.
     */
    public List<BabyHeightWeightBean> generateList(int size) {
        List<BabyHeightWeightBean> dataList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            BabyHeightWeightBean bean = new BabyHeightWeightBean();
            bean.weight = String.valueOf(i + 10);
            bean.height = String.valueOf(i + 50);
            bean.month = i * 3 + 12;
            dataList.add(bean);
        }
        return dataList;
    }
}
