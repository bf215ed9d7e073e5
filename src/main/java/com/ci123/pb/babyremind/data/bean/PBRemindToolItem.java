package com.ci123.pb.babyremind.data.bean;

/**
 * Holds only an icon url.
 */
public class PBRemindToolItem {
    // 搜索item 单独展示
    public String iconUrl;  // http://www.baidu.com/img/bdlogo.png
}
