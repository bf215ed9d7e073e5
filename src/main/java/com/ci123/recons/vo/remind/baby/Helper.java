/*
 * Groups three helper entries: the latest height, a vaccine item and a physical item. Vaccine and
 * Physical share most schedule fields, such as ord, slot, notice time, day text and finish state.
 * Those fields are kept as strings, except day, which is an int in both. Vaccine adds a plan flag,
 * a dose and view text.
 */
package com.ci123.recons.vo.remind.baby;

public class Helper {

    public Height height;
    public Vaccine vaccine;
    public Physical physical;

    public static class Height {
        public String height;
        public String title;
        public String updated_str;
    }

    /**
     * is_plan and is_finish are strings, so readers compare text values rather than booleans.
     */
    public static class Vaccine {

        public String is_plan;
        public String id;
        public String title;
        public String ord;
        public String slot;
        public String notice_time;
        public String notice_time_str;
        public int day;
        public String time;
        public String unit;
        public String day_str;
        public String point;
        public String type;
        public String is_finish;
        public String dose;
        public String view_str;
    }

    public static class Physical {

        public String time;
        public String id;
        public String ord;
        public String slot;
        public String title;
        public String unit;
        public String day_str;
        public int day;
        public String notice_time_str;
        public String notice_time;
        public String point;
        public String type;
        public String is_finish;
    }

}
