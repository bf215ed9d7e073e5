package com.ci123.recons.vo.remind;

import com.ci123.pregnancy.ad.AdEntity;

import java.util.List;

/**
 * Extends Discussion with vote blocks and ad entries for a topic's detail view.
 */
public class DiscussionDetail extends Discussion {

    public List<DiscussionVote> votes;

    public List<AdEntity> ads;

    /**
     * Debug text covers the inherited topic fields plus votes, but omits type, url, shareLink and
     * ads.
     */
    @Override
    public String toString() {
        return "DiscussionDetail{" +
                "id='" + id + '\'' +
                ", tagId='" + tagId + '\'' +
                ", votes=" + votes +
                ", image='" + image + '\'' +
                ", avatar=" + avatar +
                ", tagName='" + tagName + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", joinNum='" + joinNum + '\'' +
                '}';
    }
}
