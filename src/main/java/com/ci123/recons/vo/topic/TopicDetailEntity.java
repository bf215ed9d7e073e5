/*
 * Holds a topic's brief, its experts under star and its posts as PTopic items, each reached
 * through a getter and setter pair.
 */
package com.ci123.recons.vo.topic;

import com.ci123.recons.vo.postslist.PTopic;

import java.util.List;

public class TopicDetailEntity {
    /**
     * Setters store the given reference as is, so later changes to a passed-in list show through
     * the getter.
     */
    private TopicBriefEntity topic;
    private List<TopicExpertEntity> star;
    private List<PTopic> posts;

    public TopicBriefEntity getTopic() {
        return topic;
    }

    public void setTopic(TopicBriefEntity topic) {
        this.topic = topic;
    }

    public List<TopicExpertEntity> getStar() {
        return star;
    }

    public void setStar(List<TopicExpertEntity> star) {
        this.star = star;
    }

    public List<PTopic> getPosts() {
        return posts;
    }

    public void setPosts(List<PTopic> posts) {
        this.posts = posts;
    }
}
