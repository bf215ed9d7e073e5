/*
 * Home summary response in which Data groups the feeding, sleep, nappy, height and weight blocks.
 * Each block is its own nested class with its own fields.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BabyHomeScienceFeedingResponse extends BaseBean<BabyHomeScienceFeedingResponse.Data> {
    public static class Data {
        public Feeding feeding;
        public Sleep sleep;
        public Nappy nappy;
        public Height height;
        public Weight weight;
    }

    /**
     * Feeding stores left and right as ints, unlike the String left and right sent when posting a
     * feed record.
     */
    public static class Feeding {
        public int id;
        public String date;
        public String timeStr;
        public int type;
        public int volume;
        public int feedingType;
        public int left;
        public int right;
    }

    public static class Sleep {
        public int id;
        public String start;
        public String end;
        public String timeStr;
        public int length;
        public int hour;
        public int min;
        public String date;
    }

    public static class Nappy {
        public int id;
        public int pee;
        public int shit;
        public int shitType;
        public String date;
        public String timeStr;
        public String image;
    }

    /**
     * Height and Weight share one shape: the value as a String, a List of Float points, a timeStr
     * and an isRecordedOfWeek flag.
     */
    public static class Height {
        public String height;
        public List<Float> items;
        public String timeStr;
        public boolean isRecordedOfWeek;
    }

    public static class Weight {
        public String weight;
        public List<Float> items;
        public String timeStr;
        public boolean isRecordedOfWeek;
    }
}
