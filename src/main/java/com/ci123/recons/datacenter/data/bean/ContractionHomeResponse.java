/*
 * Contraction home summary. Data gives the times count, a list of Item entries, and the average
 * duration and interval, each as both an int and a string.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class ContractionHomeResponse extends BaseBean<ContractionHomeResponse.Data> {
    public static class Data {
        public int times;
        public List<Item> items;
        public int averageDuration;
        public String averageDurationTime;
        public int averageInterval;
        public String averageIntervalTime;
    }

    /**
     * Each Item pairs int duration and interval with durationTime and intervalTime strings, plus
     * level and tip text.
     */
    public static class Item {
        public int id;
        public int userId;
        public int babyId;
        public String start;
        public String date;
        public int duration;
        public String durationTime;
        public int interval;
        public String intervalTime;
        public String level;
        public String tip;
    }
}
