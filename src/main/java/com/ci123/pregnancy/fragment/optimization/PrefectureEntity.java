/*
 * Plain holder of one card's image path and link, set and read through unchecked accessors, so
 * either value may be null.
 */
package com.ci123.pregnancy.fragment.optimization;

/**
 * A special-topic card of the 优选 page.
 */
public class PrefectureEntity {
    private String imgPath;
    private String url;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
