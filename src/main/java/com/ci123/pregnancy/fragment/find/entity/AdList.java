/*
 * Holds a response code and a list of ad entries, each with image, link and tracking URL fields.
 */
package com.ci123.pregnancy.fragment.find.entity;

import java.util.List;

public class AdList {

    public int ret;
    public List<AdData> data;

    public static class AdData{
        public String id; //广告ID
        public String type; //点击链接类型
        public String pic; //封面图片
        public String pic2;
        public String url; //跳转链接
        public String click_url; //点击广告收集接口
        public int is_adv; //是否广告 0 否 1 是
        public int is_tj;
        public String view_url; // 展示成功调用该接口，第三方数据

        public String dpl_url; // 深度跳转
        public List<String> deeplink_tracking_urls;
        public List<String> more_view_url;
    }
}
