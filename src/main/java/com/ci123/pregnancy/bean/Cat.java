/*
 * Plain holder of a supply category's fields: every field is a String, with a getter and setter
 * each and no other behaviour.
 */
package com.ci123.pregnancy.bean;

/**
 * A maternity supply category: title, description, picture and whether it can be bought.
 */
public class Cat {
    private String id;
    private String title;
    private String desc;
    private String image;
    /**
     * Kept as text; this class neither checks nor interprets its value.
     */
    private String canbuy;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCanbuy() {
        return canbuy;
    }

    public void setCanbuy(String canbuy) {
        this.canbuy = canbuy;
    }

}
