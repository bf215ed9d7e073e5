/*
 * Holds a list of calendar days as a BaseBean payload. secondOp walks that list once and fills in
 * each day's derived display fields from its date string, returning the same object so the call
 * can be chained.
 */
package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

import org.joda.time.DateTime;

public class CalendarResponse extends BaseBean<List<CalendarResponse.CalendarItem>> {

    public static class CalendarItem {
        public String date;    // 2018-01-01
        public String day;    // 01
        public int month;
        public boolean isCheck;
        public String viewDate;// ( 今日, 产检 )
    }

    // 二次处理,为 calendar 服务
    public CalendarResponse secondOp() {
        String todayStr = DateTime.now().toString("yyyy-MM-dd");
        // These are offsets into a yyyy-MM-dd string: the day starts at 8 and the month spans 5 to
        // 7. For a date shaped YYYY-MM-DD the month digits "03" parse to 3. Every date must have
        // this form, since a shorter one makes substring throw; the today check uses DateTime.now
        // in the default time zone.
        int dayStart = "0000-00-".length();
        int monthStart = "0000-".length();
        int monthEnd = "0000-00".length();

        for (CalendarItem datum : data) {
            datum.day = datum.date.substring(dayStart);

            if (todayStr.equals(datum.date)) {
                datum.viewDate = "今日";
            } else {
                datum.day = datum.date.substring("0000-00-".length());
            }

            datum.month = Integer.parseInt(datum.date.substring(monthStart, monthEnd));

            // This runs after the today check, so a checkup day that is also today shows the
            // checkup label. Items that match neither case keep whatever viewDate they already
            // had.
            if (datum.isCheck) {
                datum.viewDate = "产检";
            }

        }
        return this;
    }
}
