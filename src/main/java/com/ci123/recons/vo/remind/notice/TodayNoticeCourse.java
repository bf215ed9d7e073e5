/*
 * Holds one course shown with a notice detail: id, title and images, media and type codes, price
 * and plus-price fields, expert and source details, listener count, purchase state and a link. All
 * of these are plain public fields.
 */
package com.ci123.recons.vo.remind.notice;

public class TodayNoticeCourse {

    public int id;
    public String title;
    public String courseLength;
    public String image;
    public String bigImage;
    public int mediaType;
    public int type;
    public String badgeImage;
    public boolean isPlus;
    public int plusType;
    public int price;
    public String plusPriceDesc;
    public int plusPrice;
    public String expertTitle;
    public String expertName;
    public String sourceTitle;
    public int sourceId;
    public String expertAvatar;
    public int sourceType;
    public int listenerNum;

    public boolean isBuy;
    public String thumb;
    public String url;

    public int modeType;
}
