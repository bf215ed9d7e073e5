/*
 * Home summary response in which Data holds an int duration and a list of Items. Each Item has a
 * week, a date, and isRecord and isToday flags.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class FetalMovementHomeResponse extends BaseBean<FetalMovementHomeResponse.Data> {
    public static class Data {
        public int duration;
        public List<Item> items;
    }

    public static class Item {
        public int week;
        public String date;
        public boolean isRecord;
        public boolean isToday;
    }
}
