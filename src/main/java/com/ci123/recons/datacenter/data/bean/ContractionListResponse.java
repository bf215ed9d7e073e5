/*
 * Paged contraction list response in which Data holds items plus a hasMore flag. Each Item has the
 * same fields as the home summary Item, with date and start in swapped order.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class ContractionListResponse extends BaseBean<ContractionListResponse.Data> {
    public static class Data {
        public List<Item> items;
        public boolean hasMore;
    }

    public static class Item {
        public int id;
        public int userId;
        public int babyId;
        public String date;
        public String start;
        public int duration;
        public String durationTime;
        public int interval;
        public String intervalTime;
        public String level;
        public String tip;
    }
}
