/*
 * Plain data for one health check card, set and read through unchecked accessors. MensesCheckView
 * turns each instance into one tappable row.
 */
package com.ci123.pregnancy.fragment.record.entity;

/**
 * A health check card of the menses record page; is_sign = 1 when today's check is recorded.
 */
public class MensesCheckEntity {
    private String title;
    private String content;
    private String image;
    /**
     * When this is null or empty, tapping the row does nothing.
     */
    private String url;
    /**
     * MensesCheckView tests for exactly 1. Any other value, including the default 0, shows as not
     * recorded.
     */
    private int is_sign;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
