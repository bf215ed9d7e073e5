package com.ci123.pregnancy.activity.babygrowth.babysize;

import java.io.Serializable;

/**
 * The baby's size in one pregnancy week, compared with a fruit: week, length (mm), weight (g),
 * the fruit name and a short description, the text about the baby and the picture (a url or an
 * asset path).
 */
public class BabySizeEntity implements Serializable {
    /**
     * The UID is fixed, but adding, removing or retyping fields can still break reading stored
     * objects.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private int week;
    /**
     * The week label is text, kept apart from the numeric week.
     */
    private String weekstr;
    private String fruit;
    private String describe;
    /**
     * Length and weight are text in mm and g. Nothing here parses them.
     */
    private String length;
    private String weight;
    private String info;
    /**
     * The picture can be a url or an asset path, so readers must handle both.
     */
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getWeekstr() {
        return weekstr;
    }

    public void setWeekstr(String weekstr) {
        this.weekstr = weekstr;
    }

    public String getFruit() {
        return fruit;
    }

    public void setFruit(String fruit) {
        this.fruit = fruit;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
