/*
 * Carries a response code, two top-level URLs and a list of test entries, each with picture
 * variants, titles, status strings, apply and prize counts, and links.
 */
package com.ci123.pregnancy.fragment.find.entity;

import java.util.List;

public class PublicTestList {
    public int ret;
    public String url;
    public String my_zc_url;
    public List<PublicTestData> data;

    public static class PublicTestData{
        public String url;
        public String m_pic;
        public String pic;
        public String bigimg;
        public String time_str;
        public String thumb;
        public String states;
        public String m_states;
        public String m_title;
        public int apply_num;
        public int prize_num;
        public String zc_url;
    }
}
