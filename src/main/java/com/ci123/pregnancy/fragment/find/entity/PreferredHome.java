/*
 * Pairs a response code with one data block holding two recommendation sections of the same
 * PreferredRec shape, a list of AdList ad entries and a search key. Each section has headings, a
 * link and a list of titled image items.
 */
package com.ci123.pregnancy.fragment.find.entity;

import java.util.List;

public class PreferredHome {
    public int ret;
    public PreferredData data;

    public static class PreferredData{
        public PreferredRec zc;
        public List<AdList.AdData> ads;
        public PreferredSearchData search;
        public PreferredRec brand;
    }

    public static class PreferredRec {
        public String name;
        public String sub_name;
        public String desc;
        public String url;
        public List<PreferredRecData> data;

    }

    public static class PreferredRecData{
        public String title;
        public String img;
        public int is_new; //1: 显示new
    }

    public static class PreferredSearchData{
        public String key;
    }

}
