/*
 * An expert attached to a topic: name, avatar, id and showdated strings, with toString listing all
 * four.
 */
package com.ci123.recons.vo.topic;

public class TopicExpertEntity {
    public String nickname;  //专家名称
    public String avatar;    //专家头像
    public String id;
    public String showdated;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as the text null, e.g.
        // nickname='null'.
        return "TopicExpertEntity{" +
                "nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", id='" + id + '\'' +
                ", showdated='" + showdated + '\'' +
                '}';
    }
}
