/*
 * Holds one hot activity entry as plain fields with getters and setters and no logic;
 * HotActAdapter reads its image path, url and over flag.
 */
package com.ci123.pregnancy.fragment.optimization;

public class HotActEntity {

    private String id;
    private String imgPath;
    private String url;
    //是否是广告
    private int isMzAd;
    private String visit_link;
    private String click_link;
    private int mm;
    private int mp;

    // 是否已经结束
    private int over;


    public int getMp() {
        return mp;
    }

    public void setMp(int mp) {
        this.mp = mp;
    }

    public int getMm() {
        return mm;
    }

    public void setMm(int mm) {
        this.mm = mm;
    }

    public String getClick_link() {
        return click_link;
    }

    public void setClick_link(String click_link) {
        this.click_link = click_link;
    }

    public String getVisit_link() {
        return visit_link;
    }

    public void setVisit_link(String visit_link) {
        this.visit_link = visit_link;
    }

    public int getIsMzAd() {
        return isMzAd;
    }

    public void setIsMzAd(int isMzAd) {
        this.isMzAd = isMzAd;
    }

    /**
     * HotActAdapter treats only the value 1 as ended, showing the over label and a cover sized to
     * the image height; 0 or any other value hides both.
     */
    public int getOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * HotActAdapter opens a network url in XWebViewActivity and hands any other value to an
     * ACTION_VIEW intent.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
