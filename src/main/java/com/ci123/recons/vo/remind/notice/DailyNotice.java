/*
 * Holds one daily notice's text, media links, counters and tag, plus a local notice flag that
 * defaults to false.
 */
package com.ci123.recons.vo.remind.notice;

import java.util.Objects;

public class DailyNotice {

    public String id;
    public String title;
    public String video;
    public String image;
    public String voice;
    public int type;
    public String url;
    public int day;
    public String voiceUrl;
    public String voiceText;
    public String likeNum;
    public String commentNum;
    public String tagName;
    //************自定义***************
    /**
     * 是否显示在通知中
     */
    public boolean notice = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyNotice)) return false;
        DailyNotice that = (DailyNotice) o;
        // Only id decides equality, and hashCode hashes the same id. Notices that share an id
        // therefore match even when their other fields differ.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
