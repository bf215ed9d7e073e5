/*
 * Pairs a list of tabs, each with an id, name and type, with a list of items. PreferredItem has
 * the same author, gift, picture size and like fields as a report entry, plus a url, a mini_path
 * and a price.
 */
package com.ci123.pregnancy.fragment.find.entity;

import java.util.List;

public class PreferredTabList {
    public int ret;
    public PreferredData data;

    public static class PreferredData {
        public List<PreferredTab> tag;
        public List<PreferredItem> list;

    }

    public static class PreferredTab{
        public String id;
        public String name;
        public int type;
    }

    public static class PreferredItem {
        public String id;
        public String title;
        public String avatar;
        public String nickname;
        public int type;
        public String gift_id;
        public String gift_name;
        public String url;
        public String mini_path;
        public String pic;
        public int width;
        public int height;
        public int like_num;
        public int has_like;
        public String user_id;
        public float price;
    }
}
