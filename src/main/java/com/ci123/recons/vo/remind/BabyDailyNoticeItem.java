/*
 * Holds one daily baby notice entry with voice, video, image and text fields. Implementing
 * DisplayItem lets it be passed wherever that interface is expected. Its comment and like counts
 * are ints, unlike the string counts in BabyNoticeItem.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.util.mutliadapter.DisplayItem;

/**
 * 宝宝的成长记录
 */

public class BabyDailyNoticeItem implements DisplayItem {

    public int voiceLength;
    public String id;
    public String title;
    public int day;
    public String voice;
    public String voiceText;
    public int commentNum;
    public String video;
    public int type;
    public int likeNum;
    public String tagName;
    public String url;
    public String image;
    public String content;

}
