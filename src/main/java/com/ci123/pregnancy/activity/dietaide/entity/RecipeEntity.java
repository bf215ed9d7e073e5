/*
 * Holds one recipe as four text fields with getters and setters. It is Serializable, so a whole
 * recipe can be put into a Bundle or an Intent extra.
 */
package com.ci123.pregnancy.activity.dietaide.entity;

import java.io.Serializable;

/**
 * One recipe: title, short description, picture and the page with the full recipe.
 */
public class RecipeEntity implements Serializable {
    /**
     * A fixed serial version, so recipes serialized before compatible changes to the class still
     * read back.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String desc;
    private String img;
    private String url;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
