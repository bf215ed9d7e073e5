/*
 * The response payload Data holds hasLeft and hasRight flags, an int day, a summaryDate string and
 * a list of Item records.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BabyFeedPieChartResponse extends BaseBean<BabyFeedPieChartResponse.Data> {
    public static class Data {
        public boolean hasLeft;
        public boolean hasRight;
        public int day;
        public String summaryDate;
        public List<Item> items;
    }

    /**
     * Item puts feeding, nappy, height, weight and start/end fields into one flat shape, with the
     * record type given as an int.
     */
    public static class Item {
        public int id;
        public int type;
        public int volume;
        public int pee;
        public int shit;
        public int weight;
        public int height;
        public String feedingType;
        public String toolType;
        public int left;
        public int right;
        public String start;
        public String end;
        public int shitType;
    }
}
