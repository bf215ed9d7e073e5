/*
 * Holds one banner's title, description, image path and link target as plain properties with
 * getters and setters; no value is checked or derived here.
 */
package com.ci123.pregnancy.fragment.optimization;

/**
 * A recommended-content banner of the 优选 page.
 */
public class BannerEntity {
    private String title;
    private String desc;
    /**
     * imgpath keeps the image location exactly as set; nothing here checks its format.
     */
    private String imgpath;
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

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
