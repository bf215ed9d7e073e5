package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import java.io.Serializable;

/**
 * One B-ultrasound picture of a pregnancy day: the day, the picture path and its explanation.
 */
public class BUltrasonicEntity implements Serializable {
    /**
     * The UID is fixed, but changing fields can still break reading stored objects.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The pregnancy day this picture belongs to.
     */
    private int day;
    private String imgPath;
    private String content;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
