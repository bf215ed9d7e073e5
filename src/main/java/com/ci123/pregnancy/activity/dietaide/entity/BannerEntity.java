package com.ci123.pregnancy.activity.dietaide.entity;

/**
 * A shortcut shown above the recipes: picture, title and the page it opens.
 */
public class BannerEntity {
    private String img;
    private String title;
    /**
     * The page opened from this shortcut, kept as text; nothing here checks it.
     */
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
