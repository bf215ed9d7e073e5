package com.ci123.recons.vo.topic;

/**
 * One topic of the topic list, and the head of a topic detail page: id, title, cover image,
 * description and the number of people taking part.
 */
public class TopicBriefEntity {
    private String id;
    private String title;
    private String img;
    private String description;
    /**
     * Number of people taking part. It stays 0 unless set.
     */
    private int total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
