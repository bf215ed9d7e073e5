/*
 * Three text fields with plain getters and setters; the icon is kept as a String, and nothing here
 * loads or checks it.
 */
package com.ci123.pregnancy.bean;

/**
 * One entry of the maternity supply outline grid.
 */
public class SupplyOutline {
    private String id;
    private String title;
    private String icon;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
