/*
 * Holds a response code and the report entries that PublicTestReportAdapter shows, one card per
 * entry after the header.
 */
package com.ci123.pregnancy.fragment.find.entity;

import java.util.List;

public class PublicTestReportList {
    public int ret;
    public List<PublicTestReportData> data;

    public static class PublicTestReportData{
        public String id;
        public String avatar;
        public String nickname;
        public int type;
        public String gift_id;
        public String gift_name;
        public String pic;
        public String title;
        public int like_num;
        /**
         * The adapter treats 1 as liked and any other value as not liked.
         */
        public int has_like;
        public String user_id;
        /**
         * If width or height is zero, the adapter draws a square picture; otherwise the two set
         * its aspect ratio.
         */
        public int width;
        public int height;
    }
}
