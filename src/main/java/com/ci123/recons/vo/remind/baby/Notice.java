/*
 * Notice section with a link, day text, name and a list of items. Each item keeps counts such as
 * views, loves, marks and shares as strings, and is_love and is_mark are string flags. Only type
 * and useful are ints.
 */
package com.ci123.recons.vo.remind.baby;

import java.util.List;

public class Notice {

    public String url;
    public String day_str;
    public String name;
    public List<NoticeListItem> list;

    public static class NoticeListItem {
        public String id;
        public int type;
        public String week;
        public String title;
        public String content;
        public String url;
        public String views;
        public String loves;
        public String is_love;
        public String marks;
        public String is_mark;
        public String shares;
        public String share_views;
        public int useful;
    }
}
