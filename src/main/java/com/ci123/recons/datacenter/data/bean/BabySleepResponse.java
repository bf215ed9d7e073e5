/*
 * Response for a posted sleep record: id, start and end strings, an int length with separate int
 * hour and min fields, and date and timeStr strings.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class BabySleepResponse extends BaseBean<BabySleepResponse.Data> {
    public static class Data {
        public int id;
        public String start;
        public String end;
        public String timeStr;
        public int length;
        public int hour;
        public int min;
        public String date;
    }
}
