/*
 * Holds one entry of the post list, which is either a post or a question depending on listType.
 * Most server values arrive as strings, counts included, while dated, pic, post_type and
 * gold_added are ints. Identity combines id and showdated, so the same id with a different display
 * time counts as a separate entry.
 */
package com.ci123.recons.vo.postslist;

import java.util.List;
import java.util.Objects;

public class PTopic {
    public String user_id; //发言者ID
    public String user_city; //发言者城市
    public String user_province; //发言者省份
    public String avatar; //用户头像
    public String nickname; //用户昵称
    public String age_str; //父亲/母亲/宝宝/准爸爸/准妈妈
    public String view_date; //阅读时间
    public String pc;
    public String re_num; //回帖数
    public String is_recommend; //是否为推荐帖子
    public String is_identify; //是否认证用户
    public String id; //帖子ID
    public String content; //帖子简介
    public String title;
    public int dated; //抓取时间
    public String showdated; //抓取时间
    public String type;
    public List<String> images; //图片列表
    public int pic;
    public int post_type;
    public String url;
    public int gold_added;//米豆
    public boolean isPlus;  //是否是PLUS用户
    public int listType; // 列表是帖子还是问题
    public String is_own;

    /**
     * True only when listType is 2; every other value, including the default 0, is treated as a
     * post.
     */
    public boolean isQuestion() {
        return listType == 2;
    }

    /**
     * Debug text covering most fields; url, isPlus and listType are left out.
     */
    @Override
    public String toString() {
        return "PTopic{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", dated=" + dated +
                ", showdated='" + showdated + '\'' +
                ", post_type=" + post_type +
                ", re_num='" + re_num + '\'' +
                ", pic=" + pic +
                ", gold_added=" + gold_added +
                ", user_id='" + user_id + '\'' +
                ", user_city='" + user_city + '\'' +
                ", user_province='" + user_province + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", age_str='" + age_str + '\'' +
                ", view_date='" + view_date + '\'' +
                ", pc='" + pc + '\'' +
                ", is_recommend='" + is_recommend + '\'' +
                ", is_identify='" + is_identify + '\'' +
                ", images=" + images +
                ", type='" + type + '\'' +
                ", is_own='" + is_own + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PTopic)) return false;
        PTopic pTopic = (PTopic) o;
        // Both id and showdated on this object are dereferenced, so each must be non-null; null
        // values on the other object simply give false.
        return id.equals(pTopic.id) &&
                showdated.equals(pTopic.showdated);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal topics share a hash code;
        // Objects.hash accepts nulls.
        return Objects.hash(id, showdated);
    }

}
