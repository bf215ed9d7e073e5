/*
 * Holds the row of one pregnancy week: the numeric id and week, plus the weight, length, info
 * text, image, week label and fruit name as strings. getFruitDataByWeek creates a FruitDataHandler
 * for the week and returns its parse() result.
 */
package com.ci123.pregnancy.bean;

import android.content.Context;
import com.ci123.pregnancy.core.io.FruitDataHandler;

/**
 * The baby's size in a pregnancy week, compared to a fruit.
 */
public class FruitData {
    private int id;
    private int week;
    /**
     * Weight and length are stored as given strings; no units or parsing happen here.
     */
    private String weight;
    private String length;
    private String info;
    private String image;
    /**
     * Text label of the week, kept separately from the numeric week.
     */
    private String weekstr;
    private String fruit;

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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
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

    /**
     * The row of the given week, or null when the database has none.
     */
    public static FruitData getFruitDataByWeek(Context context, int week) {
        // A new handler is built for each lookup.
        return new FruitDataHandler(context, week).parse();
    }

}
