/*
 * Holds the data of one baby physical check in the V1 form. It has only private fields with a
 * plain getter and setter for each, and the nested ContentBean is built the same way. All fields
 * are Strings except the is_finish flag, which is an int, and the description sections. A parser
 * fills the object through its setters, and the detail screen reads it back through its getters.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import java.util.List;

/**
 * One baby physical check as the V1 detail request gives it: id, name (point), dose, price, the age
 * label (month / day_str), the check date, the reminder time and its label, whether it is done and
 * the next check date, and the description sections.
 */
public class PhysicalEntity {
    private String id;
    private String name;
    private String dose;
    private String price;
    private String month;
    private String day_str;
    private String time;
    private String notice_time;
    private String notice_time_str;
    /**
     * Kept as an int, unlike the boolean isFinish of PhysicalDetailDataV2. Nothing here gives
     * meaning to any value other than what its callers read into it.
     */
    private int is_finish;
    private String nexttime;
    /**
     * The getter returns the stored list itself and not a copy, so changes made through it change
     * this entity. The list is null until setContent is called.
     */
    private List<ContentBean> content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay_str() {
        return day_str;
    }

    public void setDay_str(String day_str) {
        this.day_str = day_str;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNotice_time() {
        return notice_time;
    }

    public void setNotice_time(String notice_time) {
        this.notice_time = notice_time;
    }

    public String getNotice_time_str() {
        return notice_time_str;
    }

    public void setNotice_time_str(String notice_time_str) {
        this.notice_time_str = notice_time_str;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public String getNexttime() {
        return nexttime;
    }

    public void setNexttime(String nexttime) {
        this.nexttime = nexttime;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One titled section of the check's description: whether it has subtitles ("1"), its paragraphs
     * and, for sub-sections, their subtitles.
     */
    public static class ContentBean {
        private String title;
        /**
         * The flag is text, so a caller has to compare it with the String "1" and not with a
         * number.
         */
        private String is_sub;
        private List<String> subtitle;
        /**
         * As with the outer content list, the getters return the stored lists, which are null
         * until they are set.
         */
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_sub() {
            return is_sub;
        }

        public void setIs_sub(String is_sub) {
            this.is_sub = is_sub;
        }

        public List<String> getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(List<String> subtitle) {
            this.subtitle = subtitle;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

    }

}
