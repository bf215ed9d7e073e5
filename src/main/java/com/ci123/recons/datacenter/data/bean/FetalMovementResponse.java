/*
 * Response for an uploaded fetal-movement session. It carries startTime, endTime, click and
 * usefulClick, the same names putRecord sends, with interval as a String.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class FetalMovementResponse extends BaseBean<FetalMovementResponse.Data> {

    public static class Data {
        public int id;
        public int userId;
        public int babyId;
        public String date;
        public String startTime;
        public String endTime;
        public String interval;
        public String timeStr;
        public int click;
        public int usefulClick;
    }
}
