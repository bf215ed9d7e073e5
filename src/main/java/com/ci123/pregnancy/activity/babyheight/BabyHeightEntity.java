/*
 * Holds one measurement record as plain values, with a getter and setter per field and no checks.
 * MenuAdapter reads its date, day label, height and weight to fill one list row.
 */
package com.ci123.pregnancy.activity.babyheight;

/**
 * One height/weight measurement of the baby: id, type, the age day and its label, weight, height,
 * the date, the update time and the state.
 */
public class BabyHeightEntity {
    /**
     * Every field but state is kept as text, so a height such as "52.5" is stored as written and
     * any parsing falls to the reader. Fields never set stay null.
     */
    private String id;
    private String type;
    private String day;
    private String day_str;
    /**
     * Weight and height are bare numbers without units. MenuAdapter appends "kg" or "cm" only when
     * the text is non-empty.
     */
    private String weight;
    private String height;
    private String date;
    private String updated;
    /**
     * An int, so a record whose state was never set reads as 0.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay_str() {
        return day_str;
    }

    public void setDay_str(String day_str) {
        this.day_str = day_str;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
