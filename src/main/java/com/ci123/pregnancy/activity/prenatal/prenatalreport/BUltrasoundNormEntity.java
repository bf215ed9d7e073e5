package com.ci123.pregnancy.activity.prenatal.prenatalreport;

/**
 * One item of a B-ultrasound report: its name (Chinese and the English abbreviation), the normal
 * range for the week and an HTML explanation.
 */
public class BUltrasoundNormEntity {
    private String id;
    /**
     * Kept as text, like the week of a prenatal check.
     */
    private String week;
    private String name;
    private String name_en;
    /**
     * The normal range as display text; it is not parsed into numbers.
     */
    private String range;
    /**
     * Markup for the explanation, not plain text.
     */
    private String html;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

}
