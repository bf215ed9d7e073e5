/*
 * Holds one baby notice entry; unlike BabyDailyNoticeItem, commentNum and likeNum are strings and
 * there is no content field.
 */
package com.ci123.recons.vo.remind;

/**
 * 宝宝的成长记录
 */
public class BabyNoticeItem {

    public String title;
    public int day;
    public String voice;
    public String voiceText;
    public int voiceLength;
    public String commentNum;
    public String video;
    public int type;
    public String likeNum;
    public String tagName;
    public String url;
    public String image;
    public String id;

}
