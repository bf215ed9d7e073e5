/*
 * Plain holder filled through setters; the due time is a Joda DateTime, so it carries its own time
 * zone and can be compared or formatted directly.
 */
package com.ci123.pregnancy.bean;

import org.joda.time.DateTime;

/**
 * The next drink-water reminder: its row, position in the day's list, text and the time it is due.
 */
public class WaterNoticeEntity {
    private int id;
    private int type;
    /**
     * Reads 0 until set, which is also a valid first index.
     */
    private int position;
    private String content;
    private String push;
    /**
     * A Joda DateTime is immutable, so sharing the stored instance can't change it; it stays null
     * until set.
     */
    private DateTime dateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

}
