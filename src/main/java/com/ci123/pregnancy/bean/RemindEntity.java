/*
 * Plain holder of one reminder row: its id, day, article_id, hash_id and title, with getters and
 * setters and no other behaviour.
 */
package com.ci123.pregnancy.bean;

/**
 * A daily notice or knowledge reminder row of the bundled reminder databases.
 */
public class RemindEntity {
    private int id;
    private int day;
    /**
     * Numeric article reference kept alongside the string hash_id.
     */
    private int article_id;
    private String hash_id;
    private String remind_title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getHash_id() {
        return hash_id;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public String getRemind_title() {
        return remind_title;
    }

    public void setRemind_title(String remind_title) {
        this.remind_title = remind_title;
    }

}
