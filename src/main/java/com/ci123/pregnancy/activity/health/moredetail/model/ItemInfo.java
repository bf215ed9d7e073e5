package com.ci123.pregnancy.activity.health.moredetail.model;

/**
 * One health goal that can be checked in: id, title, description, picture and state ("1" when
 * checked in today). Filled by Json2Object, so every setter takes a String.
 */
public class ItemInfo {
    /**
     * The id is text and is kept as given, not parsed.
     */
    private String id;
    private String title;
    private String description;
    private String image;
    /**
     * Compare with "1".equals(getState()) so a null state reads as not checked in.
     */
    private String state;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
