/*
 * Holds one notice card: an id, a day, titles for the card and its left and right sides, content,
 * counters and flags, a link and a right-side click value. Every field is a String with a plain
 * getter and setter, and no conversion or checking takes place. Extending Entity makes instances
 * Serializable. HomeEntity groups these records as its notice list.
 */
package com.ci123.pregnancy.fragment.remind.entity;

public class NoticeEntity extends Entity {

    /**
     * Even values such as id and loves are kept as strings, so any numeric use requires parsing by
     * the caller.
     */
    private String id;
    private String day;
    private String title;
    private String loves;
    private String type;



    private String lefttitle;
    private String righttitle;

    private String content;
    private String useful;
    private String rightclick;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLoves() {
        return loves;
    }

    public void setLoves(String loves) {
        this.loves = loves;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRightclick() {
        return rightclick;
    }

    public void setRightclick(String rightclick) {
        this.rightclick = rightclick;
    }

    public String getLefttitle() {
        return lefttitle;
    }

    public void setLefttitle(String lefttitle) {
        this.lefttitle = lefttitle;
    }

    public String getRighttitle() {
        return righttitle;
    }

    public void setRighttitle(String righttitle) {
        this.righttitle = righttitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getUseful() {
        return useful;
    }

    public void setUseful(String useful) {
        this.useful = useful;
    }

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

    /**
     * Only id, day, the three titles, content and useful are printed. The fields loves, type,
     * rightclick and url are left out of the text.
     */
    @Override
    public String toString() {
        return "NoticeEntity{" +
                "id='" + id + '\'' +
                ", day='" + day + '\'' +
                ", title='" + title + '\'' +
                ", lefttitle='" + lefttitle + '\'' +
                ", righttitle='" + righttitle + '\'' +
                ", content='" + content + '\'' +
                ", useful='" + useful + '\'' +
                '}';
    }
}
