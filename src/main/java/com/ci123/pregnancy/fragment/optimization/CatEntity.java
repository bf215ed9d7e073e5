package com.ci123.pregnancy.fragment.optimization;

import java.io.Serializable;

/**
 * A goods category of the 优选 page (passed on to the category list, hence Serializable).
 */
public class CatEntity implements Serializable {
    /**
     * If never set, cat_id stays 0, and title and icon stay null.
     */
    private int cat_id;
    private String title;
    private String icon;

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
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
