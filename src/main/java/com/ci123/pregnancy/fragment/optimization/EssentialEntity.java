/*
 * Holds one list item: identifier, title, image and link strings, three integer fields and a Type.
 * All members are plain properties with getters and setters; no value is checked or derived here,
 * so any meaning of the integer fields comes from the code that sets and reads them.
 */
package com.ci123.pregnancy.fragment.optimization;

/**
 * An item of the essentials / reading lists of the 优选 page; Type.ALL is the trailing "more" card.
 */
public class EssentialEntity {
    private String id;
    private String title;
    private String imgPath;
    private String url;
    private String click_link;
    private String visit_link;
    private int isMzAd;
    private int mp;
    private int mm;
    /**
     * type stays null rather than NORMAL until setType is called, so readers must handle an unset
     * value.
     */
    private Type type;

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

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * NORMAL: an item; ALL: the card that opens the whole list.
     */
    public enum Type {
        NORMAL(0),
        ALL(1);

        /**
         * A fixed integer for each constant, 0 for NORMAL and 1 for ALL, kept separate from
         * ordinal() so reordering the constants would not change it.
         */
        public final int nativeInt;

        Type(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

}
