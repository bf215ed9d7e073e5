/*
 * Paged response nested two levels deep. Data holds totalDays, hasMore and a list of DayItem
 * entries, and each DayItem gives a date's reckonCount, its status and its own list of
 * FetalMovementItem sessions.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class FetalMovementListResponse extends BaseBean<FetalMovementListResponse.Data> {

    public static class Data {
        public int totalDays;
        public boolean hasMore;
        public List<DayItem> items;
    }

    public static class DayItem {
        public String date;
        public int reckonCount;
        public String status;
        public List<FetalMovementItem> items;
    }

    public static class FetalMovementItem {
        public int id;
        public int userId;
        public int babyId;
        public String date;
        public String startTime;
        public String endTime;
        /**
         * interval is an int here but a String in FetalMovementResponse.
         */
        public int interval;
        public String timeStr;
        public int click;
        public int usefulClick;
    }

}
