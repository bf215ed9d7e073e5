/*
 * Holds one notice's detail page: related articles, a course, ads and a topic, and the content
 * with its media and summary. It also carries the like, share and tag data used for display and
 * sharing.
 */
package com.ci123.recons.vo.remind.notice;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.vo.remind.DeepRead;
import com.ci123.recons.vo.remind.Discussion;

import java.util.List;

public class NoticeDetailData {

    public List<DeepRead> article;

    public TodayNoticeCourse course;

    public List<AdEntity> ads;

    public Discussion mamaTopic;
    public String title;
    public String image;
    public String voice;
    public String video;
    public String author;
    public String content;
    /**
     * 有则是清单
     */
    public String contentUrl;
    public String summary;
    public int voiceLength;

    public boolean isLike;

    public int tagId;
    public String tagName;

    //用于分享
    public String shareLink;

    public int shareNum;

    public String likeNum;
}
